package app.animation.overlay

import androidx.lifecycle.MutableLiveData as oo0O0Ooo
import androidx.lifecycle.LifecycleOwner as O00ooo0O_2
import app.animation.overlay.event.AnyAnimationEvent
import android.view.ViewGroup
import android.widget.ImageView

class OverlayAction constructor(
    private val target: O00ooo0O_2,
    val listener: TransitionAnimator.AnimationCallback?,
    val imageView: ImageView,
    val startPos: TransitionAnimator.Bounds,
    val endPos: TransitionAnimator.Bounds,
    val container: ViewGroup,
    duration: Long
) : (oo0O0Ooo<AnyAnimationEvent>) -> Unit {

    override fun invoke(liveData: oo0O0Ooo<AnyAnimationEvent>) {
        liveData.observe(target, EventObserver<Any?>(this))
    }
}
