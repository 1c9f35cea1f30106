package app.lifecycle.observer

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * A lifecycle observer that hears each event both as a call per state (onResume, onPause, ...) and as
 * [onStateChanged]; implementers override what they need. Registered through [ObscureObserverWrapper].
 */
interface ObscureObserver : DefaultLifecycleObserver, LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {}
}
