package app.ktx.common.util.lang.ext

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import app.lottery.observer.ObserverRegistry

/** Lets the observer watch the lifecycle, kept in the app's observer registry until it removes itself. */
fun registerObserver(lifecycle: Lifecycle, observer: LifecycleObserver) {
    val registry = ObserverRegistry.lazyInstance.value
    synchronized(registry) {
        registry.observers.add(observer)
    }
    lifecycle.addObserver(observer)
}
