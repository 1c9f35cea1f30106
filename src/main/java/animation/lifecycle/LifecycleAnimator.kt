/*
 * Base for animators bound to a LifecycleOwner: construction registers an observer that forwards
 * pause, resume and destroy to the subclass's pause, resume and cancel, then hands the state
 * LiveData to block for observing emitted events.
 */
package animation.lifecycle

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.animation.overlay.event.AnyAnimationEvent as BannerPresenter
import android.view.View
import app.lifecycle.observer.ObscureObserver
import app.lifecycle.observer.ObscureObserverWrapper
import app.support.android.arch.lifecycle.ext.addObscureObserver

abstract class LifecycleAnimator(
  private var owner: LifecycleOwner,
  block: MutableLiveData<BannerPresenter>.() -> Unit
) {

  /**
   * The LiveData is created on the first read of state, which happens when init invokes block.
   */
  private val stateLazy = lazy { MutableLiveData<BannerPresenter>() }
  val state: MutableLiveData<BannerPresenter> by stateLazy

  init {
    owner.lifecycle?.run {
      addObscureObserver(object : ObscureObserver {
        override fun onPause(owner: LifecycleOwner) = pause()
        override fun onResume(owner: LifecycleOwner) = resume()
        override fun onDestroy(owner: LifecycleOwner) {
          cancel()
          // Detach this observer from the lifecycle through its wrapper
          removeObserver(ObscureObserverWrapper(this))
        }
      })
    }
    // This runs inside the superclass constructor, before subclass fields such as animators or
    // listeners are initialized.
    block.invoke(state)
  }

  abstract fun startAnimation(target: View, time: Long, vararg values: Float)
  abstract fun pause()
  abstract fun resume()
  abstract fun cancel()
}
