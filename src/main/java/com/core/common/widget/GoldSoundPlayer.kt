package com.core.common.widget

import android.media.MediaPlayer

/** The one player of the coin sound. */
object GoldSoundPlayer {
    @JvmStatic
    var mediaPlayer: MediaPlayer? = null
}
