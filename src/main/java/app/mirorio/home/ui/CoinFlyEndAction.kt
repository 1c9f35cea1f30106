package app.mirorio.home.ui

import android.animation.Animator
import app.animation.overlay.TransitionAnimator

/** When a flying coin lands, the page's coin balance is read again. */
class CoinFlyEndAction(val fragment: AudioFragment) : TransitionAnimator.AnimationCallback {
    override fun onAnimationStart(animator: Animator) {}

    override fun onAnimationEnd(animator: Animator) {
        if (fragment.view != null) fragment.refreshCoins()
    }

    override fun update(value: Float) {}
}
