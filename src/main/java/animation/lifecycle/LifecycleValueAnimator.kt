package animation.lifecycle

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.animation.overlay.event.AnyAnimationEvent as BannerPresenter
import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.view.View
import app.animation.overlay.event.AnimationEvent.End as AnimationEnd
import app.animation.overlay.event.AnimationEvent.Progress as ChildHostFragment
import app.animation.overlay.event.AnimationEvent.Start as fragment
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
  owner: LifecycleOwner,
  block: MutableLiveData<BannerPresenter>.() -> Unit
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
      state.value = (when (animator) {
        null -> null
        else -> ChildHostFragment(SeekController.getInstance().formatValue(value))
      })
    }
    animator?.addListener(object : Animator.AnimatorListener {
      override fun onAnimationEnd(animation: Animator) {
        state.value = AnimationEnd(animation)
      }

      override fun onAnimationStart(animation: Animator) {
        state.value = fragment(animation)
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
