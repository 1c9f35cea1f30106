package app.cleanup.databinding

import app.cleanup.core.junk.JunkSummary
import app.cleanup.core.junk.ResultCallback
import app.cleanup.core.task.manager.JunkTaskManager
import kotlinx.coroutines.CoroutineScope

/**
 * Decides how the page gets its scan result: code 2 with the summary when a scan finished less than
 * [maxAgeMs] ago (null: five minutes), so that it is reused; code 0 when a new scan must run.
 */
class ScanSummaryJob(
    private val callback: ResultCallback<Int?, JunkSummary?>,
    private val maxAgeMs: Long?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val manager = JunkTaskManager.getInstance()
        val summary = manager.lastSummary
        val age = System.currentTimeMillis() - manager.lastSummaryTime
        if (summary != null && age < (maxAgeMs ?: DEFAULT_MAX_AGE_MS)) {
            callback.onResult(2, summary)
        } else {
            callback.onResult(0, null)
        }
    }

    private companion object {
        const val DEFAULT_MAX_AGE_MS = 5 * 60 * 1000L
    }
}
