package app.toast.animation

import android.view.View
import androidx.lifecycle.Lifecycle
import app.lifecycle.observer.ObscureObserverWrapper
import app.support.android.arch.lifecycle.ext.addObscureObserver

/**
 * Builds a wobble presenter for a view, marks its start as requested and registers it as a
 * lifecycle observer, so the animation begins on the next resume and follows pause.
 */
fun attachWobble(view: View, lifecycle: Lifecycle): BannerPresenter {
    return WobbleAnimator(lifecycle, view).apply {
        startRequested.set(true)
        getAnimator().startDelay = 0
        // Drop any previous registration before adding the observer
        lifecycleOwner.removeObserver(ObscureObserverWrapper(this))
        lifecycleOwner.addObscureObserver(this)
    }
}
