/*
 * Animator listener that runs the supplied callback whenever an animation ends, after the
 * adapter's default end handling.
 */
package app.lottie.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class EndCallbackListener(
    name: String,
    loop: Int,
    private val callback: () -> Unit
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        callback()
    }
}
