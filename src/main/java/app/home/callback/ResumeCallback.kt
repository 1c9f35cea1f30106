/*
 * Adapts a Callback2 to a suspended coroutine: accept logs the received value and resumes the held
 * continuation with it.
 */
package app.home.callback

import com.app.cleanupx.log.CleanupLog
import app.media.model.Callback2
import com.util.text.codec.core.StringDecoder
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ResumeCallback<T>(val continuation: Continuation<T>) : Callback2<T> {
    override fun accept(t: T) {
        // The cast throws ClassCastException before resuming if T is not Boolean, leaving the
        // coroutine suspended.
        val result = t as Boolean
        CleanupLog.log(StringDecoder.decode(byteArrayOf(), 2), StringDecoder.decode(byteArrayOf(), 76) + result)
        // A continuation may be resumed only once, so a second accept on the same instance throws
        // IllegalStateException.
        continuation.resume(t)
    }
}
