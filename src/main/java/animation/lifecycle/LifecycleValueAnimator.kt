package animation.lifecycle

import O00ooo0O.o0O0oO0.o0ooo00o_2
import O00ooo0O.o0O0oO0.oo0O0Ooo
import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.view.View
import animation.lifecycle.BannerPresenter.AnimationEnd
import animation.lifecycle.BannerPresenter.ChildHostFragment
import animation.lifecycle.BannerPresenter.fragment
import app.seek.state.SeekController

/**
 * LifecycleValueAnimator
 *
 * An [android.animation.ValueAnimator] which automatically pauses when the given [owner] is
 * paused and resumes when the [owner] is resumed.
 *
 * This animator also emits value based events to a [state] instance which
 * can be observed.
 *
 * @param owner The lifecycle owner of the animation.
 * @param block Receives the [state] instance for observation.
 */
class LifecycleValueAnimator(
  owner: o0ooo00o_2,
  block: oo0O0Ooo<BannerPresenter>.() -> Unit
) : LifecycleAnimator(owner, block) {

  private var animator: ValueAnimator? = null

  override fun resume() {
    animator?.resume()
  }

  fun startDelayed(
    delay: Long,
    time: Long,
    interpolator: TimeInterpolator,
    vararg values: Float
  ) {
    animator = ValueAnimator.ofFloat(*values)
      .apply {
        duration = time
        setInterpolator(interpolator)
        startDelay = delay
      }
    attachListeners()
    animator?.start()
  }

  override fun startAnimation(
    target: View,
    time: Long,
    vararg values: Float
  ) {
    animator = ValueAnimator.ofFloat(*values)
      .apply { duration = time }
    attachListeners()
    animator?.start()
  }

  override fun pause() {
    animator?.pause()
  }

  private fun attachListeners() {
    animator?.addUpdateListener {
      val value = it.animatedValue as Float
      state.oOO0Oo0o(when (animator) {
        null -> null
        else -> ChildHostFragment(SeekController.getInstance().formatValue(value))
      })
    }
    animator?.addListener(object : Animator.AnimatorListener {
      override fun onAnimationEnd(animation: Animator) {
        state.oOO0Oo0o(AnimationEnd(animation))
      }

      override fun onAnimationStart(animation: Animator) {
        state.oOO0Oo0o(fragment(animation))
      }

      override fun onAnimationCancel(animation: Animator) = Unit
      override fun onAnimationRepeat(animation: Animator) = Unit
    })
  }

  override fun cancel() {
    animator?.cancel()
    animator = null
  }
}
