package app.cleanup.core.task

import app.cleanup.core.junk.JunkScanState
import app.cleanup.core.junk.JunkSummary
import app.cleanup.core.junk.ResultCallback

/** Hands a summary that is already at hand (an earlier scan's) to a task as its finished result. */
class TaskResultJob(
    private val task: JunkTask,
    private val summary: JunkSummary?,
    private val callback: ResultCallback<Int?, JunkSummary?>?
) : Runnable {
    override fun run() {
        task.progress.postValue(JunkScanState(102, summary, summary?.totalSize ?: 0L))
        task.config.listener?.onResult(102, summary)
        callback?.onResult(102, summary)
    }
}
