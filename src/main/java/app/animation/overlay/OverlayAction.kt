package app.animation.overlay

import O00ooo0O.o0O0oO0.oo0O0Ooo
import O00ooo0O.o0oo0o0.O00ooo0O.O00ooo0O_2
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
) : (oo0O0Ooo<Any?>) -> Unit {

    override fun invoke(liveData: oo0O0Ooo<Any?>) {
        liveData.oOOO0oo(target, EventObserver<Any?>(this))
    }
}
