/*
 * Takes Throwables and discards them, and provides one shared instance to use as an error handler.
 */
package app.connectivity

import io.reactivex.rxjava3.functions.Consumer

class ErrorConsumer<T> : Consumer<Throwable> {
    // Errors are ignored.
    override fun accept(error: Throwable) {
    }

    companion object {
        val instance = ErrorConsumer<Throwable>()
    }
}
