/*
 * Calls TimeAbWorkManager.refresh whenever the posted Boolean passes ValueMatcher.matches with
 * these arguments.
 */
package app.main.core.feature.timeabwork

import androidx.lifecycle.Observer
import app.text.match.impl.ValueMatcher

object FlagChangeObserver : Observer<Any?> {
    override fun onChanged(value: Any?) {
        if (ValueMatcher.matches(byteArrayOf(), 210, value as Boolean?)) {
            TimeAbWorkManager.refresh()
        }
    }
}
