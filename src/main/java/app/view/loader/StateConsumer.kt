/*
 * Rx success consumer for PagerViewModel's config load. A non-null PagingConfig becomes
 * currentState, and its pageSize and enabled flag fill pageLimit and loadingLive. A null value
 * falls back to a default PagingConfig in the same way. Each branch posts a message ending with
 * the page limit.
 */
package app.view.loader

import config.PagingConfig
import io.reactivex.rxjava3.functions.Consumer

class StateConsumer(val detailsViewModel: PagerViewModel) : Consumer<Any> {
    override fun accept(value: Any) {
        val state = value as PagingConfig?
        if (state != null) {
            detailsViewModel.currentState = state
            detailsViewModel.pageLimit = state.pageSize
            detailsViewModel.loadingLive.setValue(state.enabled)
            detailsViewModel.messageLive.setValue(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 163) + detailsViewModel.pageLimit + "")
        } else {
            // Same reset as LoadErrorConsumer, apart from the message text and the missing log
            // call.
            detailsViewModel.currentState = PagingConfig()
            detailsViewModel.pageLimit = detailsViewModel.currentState.pageSize
            detailsViewModel.loadingLive.setValue(detailsViewModel.currentState.enabled)
            detailsViewModel.messageLive.setValue(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 184) + detailsViewModel.pageLimit + "")
        }
    }
}
