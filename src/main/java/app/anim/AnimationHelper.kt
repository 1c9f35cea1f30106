package app.anim

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View

/** A pulse that keeps scaling a view up and back over [duration] ms; [timestampMillis] is the running animator. */
class AnimationHelper {
    var duration: Long = 0L

    var timestampMillis: Animator? = null

    fun start(view: View) {
        timestampMillis?.cancel()
        timestampMillis = ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.1f, 1f),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.1f, 1f)
        ).apply {
            duration = this@AnimationHelper.duration
            repeatCount = ValueAnimator.INFINITE
            start()
        }
    }
}
