/*
 * Rx Consumer of Int that discards every value it receives.
 */
package app.changebg.imageload

import io.reactivex.rxjava3.functions.Consumer

object IntegerNoOpConsumer : Consumer<Int> {
    override fun accept(t: Int) {
        // No-op
    }
}
