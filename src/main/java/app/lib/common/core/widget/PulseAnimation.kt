package app.lib.common.core.widget

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** Makes the button breathe (scales it down and back, over and over) while [owner] lives; stops when it is destroyed. */
fun View.startAnimation(owner: LifecycleOwner) {
    val animator = ObjectAnimator.ofPropertyValuesHolder(
        this,
        PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 0.9f, 1f),
        PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 0.9f, 1f)
    ).apply {
        duration = 1000L
        repeatCount = ValueAnimator.INFINITE
    }
    owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            animator.cancel()
        }
    })
    animator.start()
}
