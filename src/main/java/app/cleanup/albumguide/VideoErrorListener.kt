/*
 * On a playback error, dismisses the video dialog. Returning false means the player also calls its
 * completion listener.
 */
package app.cleanup.albumguide

import android.media.MediaPlayer

internal class VideoErrorListener(private val dialog: VideoDialogFragment) :
    MediaPlayer.OnErrorListener {
    override fun onError(player: MediaPlayer?, what: Int, extra: Int): Boolean {
        dialog.dismiss()
        return false
    }
}
