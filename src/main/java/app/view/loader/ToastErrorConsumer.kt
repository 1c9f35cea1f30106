/*
 * Rx error consumer that only logs the throwable's message through the view model's logger and
 * changes no state.
 */
package app.view.loader

import io.reactivex.rxjava3.functions.Consumer

class ToastErrorConsumer(val detailsViewModel: PagerViewModel) : Consumer<Any> {
    override fun accept(value: Any) {
        val error = value as Throwable
        detailsViewModel.logger.print(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 199) + error.message)
    }
}
