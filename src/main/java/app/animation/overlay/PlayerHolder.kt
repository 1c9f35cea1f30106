/*
 * A process-wide singleton holding one nullable MediaPlayer.
 */
package app.animation.overlay

import android.media.MediaPlayer

object PlayerHolder {
    var player: MediaPlayer? = null
}
