package animation.lifecycle

import O00ooo0O.o0O0oO0.o0ooo00o_2
import O00ooo0O.o0O0oO0.oo0O0Ooo
import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import animation.lifecycle.BannerPresenter.ActionCallback
import animation.lifecycle.BannerPresenter.AnimationEnd
import animation.lifecycle.BannerPresenter.AudioFragment
import animation.lifecycle.BannerPresenter.fragment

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
  owner: o0ooo00o_2,
  block: oo0O0Ooo<BannerPresenter>.() -> Unit
) : LifecycleAnimator(owner, block) {

  private var animator: ObjectAnimator? = null

  private var listener: Animator.AnimatorListener? = object : Animator.AnimatorListener {
    override fun onAnimationCancel(animation: Animator?) {
      state.oOO0Oo0o(when (animator) {
        null -> null
        else -> AudioFragment()
      })
    }

    override fun onAnimationEnd(animation: Animator?) {
      animator?.removeListener(this)
      state.oOO0Oo0o(when (animator) {
        null -> null
        else -> AnimationEnd(animation)
      })
    }

    override fun onAnimationRepeat(animation: Animator?) {
      state.oOO0Oo0o(when (animator) {
        null -> null
        else -> ActionCallback()
      })
    }

    override fun onAnimationStart(animation: Animator?) {
      state.oOO0Oo0o(when (animator) {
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
        addListener(listener)
        interpolator = AccelerateDecelerateInterpolator()
        duration = time
        start()
      }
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
