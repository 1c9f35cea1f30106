/*
 * Runnable that logs the shared counter and resumes the waiting coroutine with true once that
 * counter is zero or below; while the count is still positive it does nothing more.
 */
package app.flow.step

import app.navigation.router.PermissionHelper
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import lib.text.codec.impl.TextDecoder

class CountdownRunnable(
    private val counter: AtomicInteger, 
    private val continuation: Continuation<Boolean>
) : Runnable {

    override fun run() {
        PermissionHelper.getRequester().debug(TextDecoder.decode(byteArrayOf(), 171) + counter.get())
        // The counter is read again after logging, so a decrement made in between is seen; each
        // later run at zero resumes the same continuation again.
        val remaining: Int = counter.get()
        // Resume only once no pending steps are left.
        if (remaining <= 0) {
            continuation.resume(java.lang.Boolean.TRUE)
        }
    }
}
