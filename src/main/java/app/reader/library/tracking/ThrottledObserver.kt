/*
 * Observer base that passes a value to the subclass's emit only when at least 2000 ms have passed
 * since the last emitted value.
 */
package app.reader.library.tracking

import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0
import androidx.lifecycle.Observer
import app.lock.help.SettingsStore

abstract class ThrottledObserver<T> :  Observer<T> {
    private var lastEmitTime = 0L
    abstract fun emit(value: T)

    // values arriving within 2 s of the last emitted one are only recorded
    override fun onChanged(value: T) {
        // lastEmitTime starts at 0, so the first value is emitted; abs also lets a clock jump back
        // by 2 s through.
        if (Math.abs(System.currentTimeMillis() - lastEmitTime) >= 2000L) {
            emit(value)
            lastEmitTime = System.currentTimeMillis()
        } else {
            SettingsStore.prefs().logDetail( oOOOoOo0.o0OoOOoO(byteArrayOf(), 195) + value.toString() )
        }
    }
}
