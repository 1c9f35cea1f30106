package app.gesture

import com.app.core.module.feature.media.player.ui.gesture.audio.panel.AudioFragment

/** Told each value a vertical seek bar is set to: the seek bar's progress callback under the name its listeners use. */
interface OnValueChangedListener : AudioFragment {
    fun onValueChanged(value: Int)

    override fun onProgressChanged(progress: Int) = onValueChanged(progress)
}
