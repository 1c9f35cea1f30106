package app.bus.live.core.observer.wrap

import android.util.Log
import androidx.lifecycle.Observer

/** Hands each value on to [observer]; an exception there is logged and does not reach the bus. */
class SafeObserver<T>(private val observer: Observer<T>) : Observer<T> {
    override fun onChanged(value: T) {
        try {
            observer.onChanged(value)
        } catch (e: Exception) {
            Log.e("SafeObserver", "observer failed", e)
        }
    }
}
