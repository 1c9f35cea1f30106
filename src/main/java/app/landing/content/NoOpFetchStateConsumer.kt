/*
 * Callback that takes a FetchState, possibly null, and ignores it.
 */
package app.landing.content

import app.media.model.Callback2
import app.request.state.FetchState

object NoOpFetchStateConsumer : Callback2<FetchState?> {
    override fun accept(t: FetchState?) {}
}
