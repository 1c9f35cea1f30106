/*
 * Helpers for a LottieAnimationView: resume-or-start toggling, cancelling only while running, and
 * playing a named asset with repeats and an end callback.
 */
package app.lottie.animation

import android.animation.ValueAnimator
import android.view.View
import com.airbnb.lottie.LottieAnimationView

object LottieHelper {
    
    /**
     * 切换LOTTIE状态
     * @param lottieView LOTTIE 视图
     */
    fun toggle(lottieView: LottieAnimationView) {
        // Progress above zero means it was started before, so it resumes rather than restarting.
        if (lottieView.progress > 0) {
            lottieView.resumeAnimation()
        } else {
            lottieView.playAnimation()
        }
    }

    /**
     * 停止LOTTIE视图动画
     * @param lottieView LOTTIE 视图
     */
    fun stop(lottieView: LottieAnimationView) {
        if (lottieView.isAnimating) {
            lottieView.cancelAnimation()
        }
    }

    fun playLooped(lottieView: LottieAnimationView, name: String, loop: Int,animationEnd:() -> Unit) {
        lottieView.visibility = View.VISIBLE
        lottieView.setAnimation(name)
        // Each repeat restarts from the beginning, and loop counts the extra plays after the
        // first.
        lottieView.repeatCount = loop
        lottieView.repeatMode = ValueAnimator.RESTART
        lottieView.addAnimatorListener(EndCallbackListener(name,loop,animationEnd))
        lottieView.playAnimation()
    }
}
