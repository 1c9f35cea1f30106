package app.appmanager.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/** Runs [onEnd] when the animation it listens to ends (the search box's width animations). */
class AnimatorEndListener(private val onEnd: () -> Unit) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        onEnd()
    }
}
