/*
 * Animation callback that acts only when the animation ends. It hides the dial image, keeping its
 * layout space, and in auto-lottery mode clicks the confirm button so the next round runs without
 * user input.
 */
package app.lottery.action

import android.animation.Animator
import app.animation.overlay.TransitionAnimator.AnimationCallback

class HideAnimatorListener(val host: LotteryDialFragment) : AnimationCallback {

    override fun onAnimationEnd(animator: Animator) {
        val dialImage = host.binding.dialImage
        dialImage.setVisibility(4)
        if (LotteryDialFragment.isAutoLottery(host)) {
            host.binding.footBinding.confirmButton.performClick()
        }
    }

    override fun onAnimationStart(animator: Animator) {
    }

    override fun update(fraction: Float) {
    }
}
