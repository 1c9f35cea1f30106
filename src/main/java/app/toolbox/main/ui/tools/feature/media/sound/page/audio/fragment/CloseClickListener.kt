package app.toolbox.main.ui.tools.feature.media.sound.page.audio.fragment

import android.view.View

/** The page's main button: turns the media volume up to full. */
class CloseClickListener(private val fragment: AudioFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.actionCallback.setVolumeFraction(1.0f)
    }
}
