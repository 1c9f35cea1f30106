/*
 * Callback that maps fetch states onto a waiting coroutine by enum ordinal. Ordinals 6 and 7
 * resume it with true, ordinals 3 and 4 report a string built from a byte key to ResultDispatcher,
 * and other states are ignored.
 */
package app.stepper

import core.cache.storage.dispatch.ResultDispatcher
import app.media.model.Callback2
import app.request.state.FetchState
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.experimental.xor

class StepStateConsumer<T>(private val continuation: Continuation<Boolean>) : Callback2<Any?> {
    override fun accept(value: Any?) {
        // A null value is ignored, but a value of any other type makes this cast throw.
        val resource: FetchState? = value as FetchState?
        if (resource != null) {
            val i = resource.ordinal
            // The branches compare ordinals, so reordering the enum changes which state takes each
            // branch.
            if (i != 3) {
                if (i != 4) {
                    if (i == 6 || i == 7) {
                        continuation.resume(true)
                    }
                } else {

                    val key = byteArrayOf()
                    for (x in 16 downTo 1) {
                        key[x] = key[x] xor key[(x - 1) % key.size]
                    }
                    key[0] = (key[0].toInt() xor 77).toByte()
                    ResultDispatcher.report(String(key, Charsets.UTF_8))
                }
            } else {
                val key = byteArrayOf()
                for (x in 15 downTo 1) {
                    key[x] = key[x] xor key[(x - 1) % key.size]
                }
                key[0] = (key[0].toInt() xor 159).toByte()
                ResultDispatcher.report(String(key, Charsets.UTF_8))
            }
        }
    }
}
