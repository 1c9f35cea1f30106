/*
 * Callback that takes a FetchState, possibly null, and does nothing with it.
 */
package app.landing.content

import app.media.model.Callback2
import app.request.state.FetchState

object SilentFetchStateConsumer : Callback2<FetchState?> {
    override fun accept(t: FetchState?) {}
}
