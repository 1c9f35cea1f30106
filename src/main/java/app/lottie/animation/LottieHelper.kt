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
        if (lottieView.progress > 0) {
            lottieView.oOO0Oo0o()
        } else {
            lottieView.oO0oo()
        }
    }

    /**
     * 停止LOTTIE视图动画
     * @param lottieView LOTTIE 视图
     */
    fun stop(lottieView: LottieAnimationView) {
        if (lottieView.o0oo0OO0()) {
            lottieView.o000o0o0()
        }
    }

    fun playLooped(lottieView: LottieAnimationView, name: String, loop: Int,animationEnd:() -> Unit) {
        lottieView.visibility = View.VISIBLE
        lottieView.setAnimation(name)
        lottieView.repeatCount = loop
        lottieView.repeatMode = ValueAnimator.RESTART
        lottieView.oo0ooOOO.O0o0oo0.o0oo0OO0.add(EndCallbackListener(name,loop,animationEnd))
    }
}
