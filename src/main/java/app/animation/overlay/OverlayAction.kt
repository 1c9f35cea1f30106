/*
 * Holds an overlay's views, bounds and listener for one lifecycle owner. Invoking it with a
 * LiveData of animation events subscribes an EventObserver bound to this overlay.
 */
package app.animation.overlay

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LifecycleOwner
import app.animation.overlay.event.AnyAnimationEvent
import android.view.ViewGroup
import android.widget.ImageView

class OverlayAction constructor(
    private val target: LifecycleOwner,
    val listener: TransitionAnimator.AnimationCallback?,
    val imageView: ImageView,
    val startPos: TransitionAnimator.Bounds,
    val endPos: TransitionAnimator.Bounds,
    val container: ViewGroup,
    duration: Long
) : (MutableLiveData<AnyAnimationEvent>) -> Unit {

    override fun invoke(liveData: MutableLiveData<AnyAnimationEvent>) {
        // Each call adds a new observer, so two calls on one LiveData handle every event twice.
        liveData.observe(target, EventObserver<Any?>(this))
    }
}
