/*
 * Forwards each FetchState unchanged to the wrapped delegate and adds no behaviour of its own.
 */
package app.lottery.action

import app.request.state.FetchState

class DelegatingAction(val delegate: Function1<FetchState, Unit>) : Function1<FetchState, Unit> {
    override fun invoke(state: FetchState) {
        this.delegate.invoke(state)
    }
}
