/*
 * Stores callbacks keyed by hash code and runs a consumer over each one, locking the map itself in
 * both methods.
 */
package app.callbacks

import android.util.ArrayMap
import io.reactivex.rxjava3.functions.Consumer

class CallbackRegistry<CB: Any> {

    fun register(callback: CB) {
        synchronized(callbacks) {
            val hash = callback.hashCode()
            // A callback whose hash code is already present is dropped, even if it is a different
            // object.
            if (hash !in callbacks) {
                callbacks[hash] = callback
            }
        }
    }

    fun forEach(consumer: Consumer<CB>) {
        synchronized(callbacks) {
            val total = callbacks.size
            for (index in 0 until total) {
                val callback = callbacks.valueAt(index)
                // A failure is printed, and the later callbacks still run.
                try {
                    consumer.accept(callback)
                } catch (error: Exception) {
                    error.printStackTrace()
                }
            }
        }
    }

    @JvmField val callbacks = ArrayMap<Int, CB>()

}
