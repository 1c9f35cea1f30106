/*
 * Implements (FetchState) -> Unit, so instances serve as fetch-state callbacks.
 */
package app.wallpaper.adapter

import app.request.state.FetchState

class ItemMapper : Function1<FetchState, Unit> {
    override fun invoke(state: FetchState) {

    }
}
