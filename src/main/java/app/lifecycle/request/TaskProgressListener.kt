/*
 * Wraps a DownloadTask's listener and turns per-chunk byte counts into running totals before
 * forwarding them. For chunks of 100 and 150 bytes, the listener sees 100 and then 250.
 */
package app.lifecycle.request

import app.download.progress.ProgressListener
import kotlin.jvm.internal.Ref

/** Forwards download events to the task's listener, accumulating the byte counts. */
class TaskProgressListener(val task: DownloadTask, val bytesDone: Ref.LongRef, val extraBytes: Ref.LongRef) : ProgressListener {

    override fun onFailed(e: Throwable) {
        task.listener?.onFailed(e)
    }

    /**
     * Closing is not forwarded here, so ProgressUpdater.onClose must be reached another way for
     * the suspended caller to resume.
     */
    override fun onClose() {
        // No-op
    }

    override fun update(bytesRead: Long, contentLength: Long, skipCount: Long) {
        bytesDone.element += bytesRead
        //更新额外的信息
        if (bytesRead == contentLength) {
            // skipCount is added only when a single report covers the whole content length.
            extraBytes.element += skipCount
        }
        task.listener?.update(bytesRead, bytesDone.element, extraBytes.element)
    }

    override fun onCompletion(isDone: Boolean) {
        task.listener?.onCompletion(isDone)
    }
}
