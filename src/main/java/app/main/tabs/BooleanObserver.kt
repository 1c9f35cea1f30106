/*
 * Logs each Boolean change and asks the TabBadgeController to update its tabs.
 */
package app.main.tabs

import androidx.lifecycle.Observer
import app.log.Log2

class BooleanObserver<T>(
    val target: TabBadgeController
) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        Log2.logDebug(
            O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 246),
            O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 233) + value
        )
        // A null value still triggers the update.
        target.updateTabs()
    }
}
