package animation.lifecycle

import androidx.lifecycle.LifecycleOwner as o0ooo00o_2
import androidx.lifecycle.MutableLiveData as oo0O0Ooo
import app.animation.overlay.event.AnyAnimationEvent as BannerPresenter
import android.view.View
import app.lifecycle.observer.ObscureObserver
import app.lifecycle.observer.ObscureObserverWrapper
import app.support.android.arch.lifecycle.ext.addObscureObserver

abstract class LifecycleAnimator(
  private var owner: o0ooo00o_2,
  block: oo0O0Ooo<BannerPresenter>.() -> Unit
) {

  private val stateLazy = lazy { oo0O0Ooo<BannerPresenter>() }
  val state: oo0O0Ooo<BannerPresenter> by stateLazy

  init {
    owner.lifecycle?.run {
      addObscureObserver(object : ObscureObserver {
        override fun onPause(owner: o0ooo00o_2) = pause()
        override fun onResume(owner: o0ooo00o_2) = resume()
        override fun onDestroy(owner: o0ooo00o_2) {
          cancel()
          // Detach this observer from the lifecycle through its wrapper
          removeObserver(ObscureObserverWrapper(this))
        }
      })
    }
    block.invoke(state)
  }

  abstract fun startAnimation(target: View, time: Long, vararg values: Float)
  abstract fun pause()
  abstract fun resume()
  abstract fun cancel()
}
