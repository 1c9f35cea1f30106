package app.landing

import app.media.model.Callback2
import app.request.state.FetchState

internal object ObjectConsumer : Callback2<FetchState> {
    override fun accept(newRecords: FetchState) {
        // Fetch states are ignored here.
    }
}
