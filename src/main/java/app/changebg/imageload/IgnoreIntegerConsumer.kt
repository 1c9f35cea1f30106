/*
 * Casts each received value to a nullable Int and drops it; INSTANCE is one shared do-nothing
 * subscriber.
 */
package app.changebg.imageload

import io.reactivex.rxjava3.functions.Consumer

class IgnoreIntegerConsumer<T : Any> : Consumer<T> {

    companion object {
        @JvmField
        val INSTANCE = IgnoreIntegerConsumer<Any>()
    }

    override fun accept(t: T) {
        val i = t as Int?
        // Ignore the integer value
    }
}
