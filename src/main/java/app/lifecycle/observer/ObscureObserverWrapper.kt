package app.lifecycle.observer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * What a [Lifecycle] holds for an [ObscureObserver]: it hands each event on to it, and equals any other wrapper
 * of the same observer, so that `removeObserver(ObscureObserverWrapper(observer))` removes it.
 */
class ObscureObserverWrapper(val observer: ObscureObserver) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> observer.onCreate(source)
            Lifecycle.Event.ON_START -> observer.onStart(source)
            Lifecycle.Event.ON_RESUME -> observer.onResume(source)
            Lifecycle.Event.ON_PAUSE -> observer.onPause(source)
            Lifecycle.Event.ON_STOP -> observer.onStop(source)
            Lifecycle.Event.ON_DESTROY -> observer.onDestroy(source)
            Lifecycle.Event.ON_ANY -> {}
        }
        observer.onStateChanged(source, event)
    }

    override fun equals(other: Any?): Boolean = other is ObscureObserverWrapper && other.observer == observer

    override fun hashCode(): Int = observer.hashCode()
}
