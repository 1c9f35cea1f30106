/*
 * Takes a FetchState and does nothing for any value, so it can be passed wherever a callback from
 * FetchState to Unit is needed.
 */
package app.background.binding

import app.request.state.FetchState

object UnitAction : Function1<FetchState, Unit> {
    override fun invoke(it: FetchState) {
        // No state needs any handling here.
        when (it) {
            FetchState.LOADED -> {
            }
            FetchState.SUCCESS -> {
            }
            FetchState.FAIL -> {
            }
            FetchState.LOADING-> {
            }
            else -> {}
        }
    }

}
