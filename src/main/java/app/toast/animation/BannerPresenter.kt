/*
 * Ties an animator to lifecycle events. ON_RESUME starts it only when a start was requested and it
 * is not already running. ON_PAUSE cancels it but keeps the request, so it resumes later. Calling
 * stop clears the request and ends any run.
 */
package app.toast.animation

import android.animation.Animator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.lifecycle.observer.ObscureObserver
import java.util.concurrent.atomic.AtomicBoolean

abstract class BannerPresenter(val lifecycle : Lifecycle) : ObscureObserver {
    var startRequested = AtomicBoolean(false)

    /**
     * Built lazily so that createAnimator runs after the subclass fields, such as a view, are set,
     * not during this constructor.
     */
    private val animator = lazy { createAnimator() }

    abstract fun createAnimator(): Animator

    fun getAnimator(): Animator = animator.value

    fun stop() {
        startRequested.set(false)
        if (getAnimator().isRunning) {
            getAnimator().end()
        }
    }

    override fun onStateChanged(
        owner : LifecycleOwner,
        event : Lifecycle.Event
    ) {
        when (event) {
           Lifecycle.Event.ON_RESUME -> {
               if (startRequested.get() && !getAnimator().isRunning) {
                   getAnimator().start()
               }
           }
           Lifecycle.Event.ON_PAUSE -> {
               if (getAnimator().isRunning) getAnimator().cancel()
           }
            else -> {}
        }
    }
}
