/*
 * Callback that takes an Int result code, logs it with the task name of the owning
 * storage-permission step, and then resumes the waiting coroutine with true.
 */
package app.flow.step

import app.flow.common.callback.Callback2
import app.navigation.router.PermissionHelper
import app.text.codec.bytes.core.impl.StringDecoder
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import lib.text.codec.impl.TextDecoder

class LoggingResumeConsumer<T>(
    private val owner: SplashActivity.StoragePermissionStep, 
    private val continuation: Continuation<Boolean>
) : Callback2 {

    override fun accept(result: Any?) {
        // A null or non-Int argument throws here, before logging, and the continuation stays
        // suspended.
        val code: Int = result as Int
        PermissionHelper.getRequester().info(StringDecoder.decode(byteArrayOf(), 93) + owner.task.getName() + TextDecoder.decode(byteArrayOf(), 178) + code)
        // Resumes with true whatever the code is.
        continuation.resume(java.lang.Boolean.TRUE)
    }
}
