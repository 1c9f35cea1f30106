package com.app.core.module.feature.media.player.ui.gesture.audio.panel

/** Told each new value of a player panel's vertical seek bar that the user sets by touch. */
fun interface AudioFragment {
    fun onProgressChanged(progress: Int)
}
