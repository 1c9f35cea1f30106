/*
 * Listens to one coin's animator. When the animation ends, it removes the coin view from its
 * parent so finished coins do not stay on screen, then calls the optional end callback.
 */
package app.animation.overlay

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.ViewGroup
import android.widget.ImageView

/**
 * 金币飞入动画监听：结束时从父布局移除金币视图
 */
class CoinFlyListener internal constructor(
        private val parent: ViewGroup,
        private val view: ImageView,
        private val endCallback: TransitionAnimator.AnimationCallback?,
        private val animator: ValueAnimator,
        private val startCallback: TransitionAnimator.AnimationCallback?) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
        startCallback?.onAnimationStart(animation)
    }

    override fun onAnimationEnd(animation: Animator) {
        parent.removeView(view)
        if (endCallback != null) {
            // The end callback gets the stored animator, not the animation argument passed in.
            endCallback.onAnimationEnd(animator)
        }
    }

    /**
     * A cancelled ValueAnimator still calls onAnimationEnd afterwards, so the coin is removed
     * there as well.
     */
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
