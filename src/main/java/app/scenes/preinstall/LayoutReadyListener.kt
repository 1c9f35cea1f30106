package app.scenes.preinstall

import android.view.View
import ui.task.databinding.PreInstallBinding

/**
 * Fired once the continue button has been laid out. The overlay animation is only attached
 * then, so it gets real bounds.
 */
class LayoutReadyListener(
    val fragment: PreInstallFragment,
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        v.removeOnLayoutChangeListener(this)
        if (!fragment.isVisible) return

        fragment.animator = fragment.transitionHelper.value.attachAnimation(
            parent = (fragment.binding as PreInstallBinding).rootLayout,
            anchor = (fragment.binding as PreInstallBinding).continueButton,
            sizeDp = 130.0f
        )
    }
}
