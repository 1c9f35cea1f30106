/*
 * Wraps a Kotlin Boolean callback so RxJava can call it as a Consumer.
 */
package app.image.gallery

import io.reactivex.rxjava3.functions.Consumer

class ConsumerAdapter<T>(@JvmField val action: (Boolean) -> Unit) : Consumer<Boolean> {
    override fun accept(t: Boolean) {
        action(t)
    }
}
