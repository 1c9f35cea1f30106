/*
 * Casts each observed value to FetchState and routes the ordinals 3, 4, 6 and 7 to overridable
 * handlers. Null and every other ordinal do nothing.
 */
package app.request.state

import androidx.lifecycle.Observer

open class StateObserver : Observer<Any?> {
    override fun onChanged(t: Any?) {
        val state = t as FetchState?
        // Dispatches on the position of the state constant
        when (state?.ordinal) {
            3 -> handleState3()
            4 -> handleState4()
            6 -> handleState6()
            7 -> handleState7()
            else -> {}
        }
    }

    /**
     * Every default handler throws, so a subclass must override each handler its states reach.
     */
    open fun handleState3() {
        throw NullPointerException()
    }

    open fun handleState4() {
        throw NullPointerException()
    }

    open fun handleState6() {
        throw NullPointerException()
    }

    open fun handleState7() {
        throw NullPointerException()
    }
}
