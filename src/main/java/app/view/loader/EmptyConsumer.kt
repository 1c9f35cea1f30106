/*
 * Rx consumer that casts each value to a nullable ActionCallback and does nothing else, so a value
 * of another type throws.
 */
package app.view.loader

import app.kit.core.sdk.data.cache.ActionCallback
import io.reactivex.rxjava3.functions.Consumer

object EmptyConsumer : Consumer<Any> {
    override fun accept(value: Any) {
        value as ActionCallback?
    }
}
