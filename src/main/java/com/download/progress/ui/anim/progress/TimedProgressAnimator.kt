package com.download.progress.ui.anim.progress

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.widget.ProgressBar
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Runs a progress bar from one value to another over a set time; [onReady] gets the LiveData that says `true` when
 * the run has ended. The run stops when [owner] is destroyed.
 */
class TimedProgressAnimator(private val owner: LifecycleOwner, onReady: (LiveData<Boolean>) -> Unit) {

    private val finished = MutableLiveData<Boolean>()

    init {
        onReady(finished)
    }

    fun start(bar: ProgressBar, duration: Long, from: Float, to: Float) {
        val animator = ValueAnimator.ofFloat(from, to).apply {
            this.duration = duration
            addUpdateListener { bar.progress = (it.animatedValue as Float).toInt() }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    finished.value = true
                }
            })
        }
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                animator.removeAllListeners()
                animator.cancel()
            }
        })
        animator.start()
    }
}
