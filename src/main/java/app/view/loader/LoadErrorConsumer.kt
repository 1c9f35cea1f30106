/*
 * Rx error consumer for PagerViewModel's config load. It resets the view model to a default
 * PagingConfig, copies that config's page size and enabled flag into pageLimit and loadingLive,
 * posts a message ending with the page limit, and logs the error text.
 */
package app.view.loader

import config.PagingConfig
import io.reactivex.rxjava3.functions.Consumer

class LoadErrorConsumer(val detailsViewModel: PagerViewModel) : Consumer<Any> {
    override fun accept(value: Any) {
        // A non-Throwable value throws ClassCastException here.
        value as Throwable
        detailsViewModel.currentState = PagingConfig()
        detailsViewModel.pageLimit = detailsViewModel.currentState.pageSize
        detailsViewModel.loadingLive.setValue(detailsViewModel.currentState.enabled)
        detailsViewModel.messageLive.setValue(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 118) + detailsViewModel.pageLimit + "")
        detailsViewModel.logger.print(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 194) + value.message)
    }
}
