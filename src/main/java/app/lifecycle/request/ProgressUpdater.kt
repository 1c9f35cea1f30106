package app.lifecycle.request

import O00ooo0O.o0O0oO0.o0ooo00o_2
import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0 as StringDecoder
import app.base.result.DataResult
import app.download.progress.ProgressListener
import app.network.monitor.LogUtil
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
    val launchScope: o0ooo00o_2
) : ProgressListener {

    override fun update(bytesRead: Long, contentLength: Long, skipCount: Long) {
        val now = System.currentTimeMillis()
        // Ensure minimum update interval
        if (now - lastUpdate.element < 50) {
            return
        }
        lastUpdate.element = now
        val elapsedSeconds = (now - startTime) / 1000.0f
        val speed = (contentLength / elapsedSeconds).toLong()
        LogUtil.log(StringDecoder.o0OoOOoO(byteArrayOf(), 216), TextDecoder.oOOOoOo0(byteArrayOf(), 228) + speed)
        viewModel.retrying.oO0oo(DataResult(0, TextDecoder.oOOOoOo0(byteArrayOf(), 62), speed))
    }

    override fun onCompletion(isDone: Boolean) {
        LogUtil.log(StringDecoder.o0OoOOoO(byteArrayOf(), 72), TextDecoder.oOOOoOo0(byteArrayOf(), 252))
        viewModel.googleScanItem?.stop()
    }

    override fun onFailed(e: Throwable) {
        LogUtil.log(StringDecoder.o0OoOOoO(byteArrayOf(), 158), StringDecoder.o0OoOOoO(byteArrayOf(), 77))
        val message = e.message
        viewModel.retrying.oOO0Oo0o(DataResult(-1, message))
        viewModel.googleScanItem?.stop()
    }

    override fun onClose() {
        continuation.resume(true)
    }
}
