package app.support.android.arch.lifecycle.ext

import androidx.lifecycle.Lifecycle
import app.lifecycle.observer.ObscureObserver
import app.lifecycle.observer.ObscureObserverWrapper

/** Registers [observer] through its wrapper (remove it with `removeObserver(ObscureObserverWrapper(observer))`). */
fun Lifecycle.addObscureObserver(observer: ObscureObserver) {
    addObserver(ObscureObserverWrapper(observer))
}
