/*
 * Observer that casts each emitted value to a nullable Map.
 */
package app.appmanager.ui

import androidx.lifecycle.Observer

object MapObserver : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val map = value as Map<*, *>?
    }
}
