package com.core.common.widget.animator

import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

/**
 * Runs a coin count from one value to another: each step goes to [value] (which the page observes through
 * [observeData]) while the coin view pulses.
 */
abstract class AudioAnimator(
    val owner: LifecycleOwner,
    observeData: (MutableLiveData<*>) -> Unit,
    private val interpolator: TimeInterpolator
) {
    val value = MutableLiveData<Float>()

    init {
        observeData(value)
    }

    fun animateValue(view: View, duration: Long, from: Float, to: Float) {
        val animator = ValueAnimator.ofFloat(from, to)
        animator.duration = duration
        animator.interpolator = interpolator
        animator.addUpdateListener {
            val pulse = 1F + 0.2F * Math.sin(Math.PI * it.animatedFraction).toFloat()
            view.scaleX = pulse
            view.scaleY = pulse
            value.setValue(it.animatedValue as Float)
        }
        animator.start()
    }
}
