/*
 * Wraps a no-argument function and runs it each time the accepted value is a non-null FetchState
 * whose ordinal is 6.
 */
package app.changebg.imageload

import app.media.model.Callback2
import app.request.state.FetchState

class ActionDispatcher<T> : Callback2<T> {
    val action: Function0<*>

    constructor(action: Function0<*>) {
        this.action = action
    }

    override fun accept(`object`: T) {
        val state = `object` as FetchState?
        if (state != null && state.ordinal == 6) {
            action.invoke()
        }
    }
}
