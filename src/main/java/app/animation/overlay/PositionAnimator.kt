/*
 * On each animator frame, moves an image view in a straight line between two bounds and passes the
 * fraction to an optional callback.
 */
package app.animation.overlay

import android.animation.ValueAnimator
import android.widget.ImageView

class PositionAnimator(
    private val listener: TransitionAnimator.AnimationCallback?,
    private val view: ImageView,
    private val startPos: TransitionAnimator.Bounds,
    private val endPos: TransitionAnimator.Bounds
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The animator must produce Float values: at fraction 0.5 with left edges 0 and 100, x
        // becomes 50.
        val fraction = animation.animatedValue as Float
        listener?.update(fraction)
        view.x = startPos.left + fraction * (endPos.left - startPos.left)
        view.y = startPos.top + fraction * (endPos.top - startPos.top)
    }
}
