package animation.lifecycle

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.animation.overlay.event.AnyAnimationEvent as BannerPresenter
import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import app.animation.overlay.event.AnimationEvent.Repeat as ActionCallback
import app.animation.overlay.event.AnimationEvent.End as AnimationEnd
import app.animation.overlay.event.AnimationEvent.Cancel as AudioFragment
import app.animation.overlay.event.AnimationEvent.Start as fragment

/**
 * LifecycleObjectAnimator
 *
 * An [ObjectAnimator] which automatically pauses when the given [owner] is paused
 * and resumes when the [owner] is resumed.
 *
 * This animator also emits object animator events to a [state] instance which
 * can be observed.
 *
 * When the animator is cancelled, the animator is removed.
 *
 * @param owner The lifecycle owner of the animation.
 * @param block Receives the [state] instance for observation.
 */
class LifecycleObjectAnimator(
  owner: LifecycleOwner,
  block: MutableLiveData<BannerPresenter>.() -> Unit
) : LifecycleAnimator(owner, block) {

  private var animator: ObjectAnimator? = null

  private var listener: Animator.AnimatorListener? = object : Animator.AnimatorListener {
    override fun onAnimationCancel(animation: Animator) {
      state.setValue(when (animator) {
        null -> null
        else -> AudioFragment()
      })
    }

    override fun onAnimationEnd(animation: Animator) {
      animator?.removeListener(this)
      state.setValue(when (animator) {
        null -> null
        else -> AnimationEnd(animation)
      })
    }

    override fun onAnimationRepeat(animation: Animator) {
      state.setValue(when (animator) {
        null -> null
        else -> ActionCallback()
      })
    }

    override fun onAnimationStart(animation: Animator) {
      state.setValue(when (animator) {
        null -> null
        else -> fragment(animation)
      })
    }
  }

  override fun resume() {
    animator?.resume()
  }

  override fun startAnimation(
    target: View,
    time: Long,
    vararg values: Float
  ) {
    animator = ObjectAnimator.ofFloat(target, O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 195), *values)
      .apply {
        listener?.let { addListener(it) }
        interpolator = AccelerateDecelerateInterpolator()
        duration = time
      }
    animator?.start()
  }

  override fun pause() {
    animator?.pause()
  }

  override fun cancel() {
    animator?.cancel()
    listener = null
    animator = null
  }
}
