/*
 * A FetchState callback that does nothing. One shared instance is exposed as a plain static field.
 */
package app.lottery.action

import app.request.state.FetchState

class ShowDialogAction : Function1<FetchState, Unit> {
    // Ignores the state.
    override fun invoke(state: FetchState) {
    }

    companion object {
        @JvmField
        val instance = ShowDialogAction()
    }
}
