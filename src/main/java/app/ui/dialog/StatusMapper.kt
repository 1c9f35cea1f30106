package app.ui.dialog

import app.request.state.FetchState

object StatusMapper : Function1<FetchState, Unit> {
    override fun invoke(p1: FetchState) {
        // No state is acted on.
        p1.ordinal
    }
}
