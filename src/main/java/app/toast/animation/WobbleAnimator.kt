/*
 * Builds a one-second, endlessly restarting animator that pulses the view's scale and rocks its
 * rotation. The presenter starts and stops it with the lifecycle.
 */
package app.toast.animation

import android.animation.Animator
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.lifecycle.Lifecycle

class WobbleAnimator(val lifecycleOwner: Lifecycle, val view: View) : BannerPresenter(lifecycleOwner) {

    override fun createAnimator(): Animator {
        // Scale dips to 0.9 at a quarter of the cycle and holds 1.1 from half to three quarters.
        // It returns to 1 at the end, so each restart joins without a jump.
        val scaleXHolder = PropertyValuesHolder.ofKeyframe(
           View.SCALE_X,
            Keyframe.ofFloat(0f, 1f),
            Keyframe.ofFloat(0.25f, 0.9f),
            Keyframe.ofFloat(0.5f, 1.1f),
            Keyframe.ofFloat(0.75f, 1.1f),
            Keyframe.ofFloat(1f, 1f)
        )
        val scaleYHolder = PropertyValuesHolder.ofKeyframe(
            View.SCALE_Y,
            Keyframe.ofFloat(0f, 1f),
            Keyframe.ofFloat(0.25f, 0.9f),
            Keyframe.ofFloat(0.5f, 1.1f),
            Keyframe.ofFloat(0.75f, 1.1f),
            Keyframe.ofFloat(1f, 1f)
        )
        // Rotation swings between -3 and 3 degrees at each tenth of the cycle fraction. It starts
        // and ends at 0 to match the restart.
        val rotationHolder = PropertyValuesHolder.ofKeyframe(
            View.ROTATION,
            Keyframe.ofFloat(0f, 0f),
            Keyframe.ofFloat(0.1f, -3f),
            Keyframe.ofFloat(0.2f, 3f),
            Keyframe.ofFloat(0.3f, -3f),
            Keyframe.ofFloat(0.4f, 3f),
            Keyframe.ofFloat(0.5f, -3f),
            Keyframe.ofFloat(0.6f, 3f),
            Keyframe.ofFloat(0.7f, -3f),
            Keyframe.ofFloat(0.8f, 3f),
            Keyframe.ofFloat(0.9f, -3f),
            Keyframe.ofFloat(1f, 0f)
        )
        return ObjectAnimator.ofPropertyValuesHolder(
            view,
            scaleYHolder,
            scaleXHolder,
            rotationHolder
        ).apply {
            duration = 1000 // milliseconds
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.RESTART
            // This applies to the whole cycle, so the keyframes are reached unevenly in time:
            // slowly near the start and end, and quickly in the middle.
            interpolator = AccelerateDecelerateInterpolator()
        }
    }
}
