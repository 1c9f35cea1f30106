/*
 * Receives progress for one download and throttles it to one report per 50 ms. Each report
 * publishes an average speed, or on failure an error message, to the view model's downloadResult.
 * Only onClose resumes the coroutine suspended in GetTaskDataSuspendLambda, so it must fire
 * exactly once.
 */
package app.lifecycle.request

import androidx.lifecycle.LifecycleOwner
import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0 as StringDecoder
import app.model.tagged.TaggedValue as DataResult
import app.download.progress.ProgressListener
import app.base.util.DebugLog as LogUtil
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0 as TextDecoder

/** Reports the download speed to the view model and resumes the waiting coroutine on close. */
class ProgressUpdater(
    url: String,
    val lastUpdate: Ref.LongRef,
    val startTime: Long,
    val continuation: Continuation<Boolean>,
    val viewModel: NetworkTestViewModel,
    val launchScope: LifecycleOwner
) : ProgressListener {

    override fun update(bytesRead: Long, contentLength: Long, skipCount: Long) {
        val now = System.currentTimeMillis()
        // Ensure minimum update interval
        if (now - lastUpdate.element < 50) {
            return
        }
        lastUpdate.element = now
        val elapsedSeconds = (now - startTime) / 1000.0f
        // Here contentLength holds the cumulative byte total forwarded by TaskProgressListener, so
        // this is the average rate since the start. For example, 2,000,000 bytes after 4.0 s gives
        // 500,000 per second.
        val speed = (contentLength / elapsedSeconds).toLong()
        LogUtil.log(StringDecoder.o0OoOOoO(byteArrayOf(), 216), TextDecoder.oOOOoOo0(byteArrayOf(), 228) + speed)
        viewModel.downloadResult.postValue(DataResult(0, TextDecoder.oOOOoOo0(byteArrayOf(), 62), speed))
    }

    override fun onCompletion(isDone: Boolean) {
        LogUtil.log(StringDecoder.o0OoOOoO(byteArrayOf(), 72), TextDecoder.oOOOoOo0(byteArrayOf(), 252))
        // Completion stops the task but does not resume the waiting caller.
        viewModel.googleScanItem?.stop()
    }

    override fun onFailed(e: Throwable) {
        LogUtil.log(StringDecoder.o0OoOOoO(byteArrayOf(), 158), StringDecoder.o0OoOOoO(byteArrayOf(), 77))
        val message = e.message
        // A status of -1 marks failure, and the message may be null.
        viewModel.downloadResult.setValue(DataResult(-1, message))
        viewModel.googleScanItem?.stop()
    }

    override fun onClose() {
        continuation.resume(true)
    }
}
