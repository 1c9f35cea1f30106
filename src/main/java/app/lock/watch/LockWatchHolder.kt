/*
 * Holds the watch-state mediator, which LockWatchInit builds only on the first read of watchState.
 */
package app.lock.watch

import androidx.lifecycle.LiveData
import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0

object LockWatchHolder {
    val state = lazy(LockWatchInit)

    init {
        // The decoded value is not kept.
        oOOOoOo0.o0OoOOoO(byteArrayOf(), 197)
    }

    val watchState: LiveData<Boolean>
        get() = state.value
}
