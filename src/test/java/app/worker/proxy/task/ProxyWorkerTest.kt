/*
 * Checks ProxyWorker with CountingTask: enqueuing a task class runs it as unique work named after
 * that class, and runNow cancels a delayed request that is still waiting. CountingTask counts
 * executions in a static field and reports no retry with zero backoff, so a single run ends the
 * work as succeeded.
 */
package app.worker.proxy.task

import cn.ancandroidwak.hxbctsclean.ensureWorkManager
import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.media.model.Callback2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A task that counts its runs and asks for no retry. */
class CountingTask : BaseRetryableTask() {
    companion object {
        /**
         * Volatile because execute runs on a WorkManager thread while the test thread reads the
         * count.
         */
        @Volatile
        var runs = 0
    }

    override suspend fun execute(): Boolean {
        runs++
        return true
    }

    override fun backoffDelay(attemptCount: Int): Long = 0L

    override fun isRetryable(): Boolean = false
}

@RunWith(RobolectricTestRunner::class)
class ProxyWorkerTest {

    /**
     * Reads the first info kept under the unique name; null when nothing was enqueued under it.
     */
    private fun stateOf(context: Application, name: String): WorkInfo.State? =
        WorkManager.getInstance(context).getWorkInfosForUniqueWork(name).get().firstOrNull()?.state

    @Test
    fun enqueuedTaskIsLoadedByItsNameAndRunThenCancelledByRunNow() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        ensureWorkManager(context)
        CountingTask.runs = 0
        val name = CountingTask::class.java.name
        ProxyWorker.enqueue(CountingTask::class.java, 0L, Callback2 { })
        val end = System.currentTimeMillis() + 10_000
        while (stateOf(context, name) != WorkInfo.State.SUCCEEDED && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertEquals(WorkInfo.State.SUCCEEDED, stateOf(context, name))
        assertEquals(1, CountingTask.runs)

        ProxyWorker.enqueue(CountingTask::class.java, 60_000L, Callback2 { })
        // The 60-second delay keeps the new request waiting under the same name, so runNow meets
        // enqueued work.
        assertEquals(WorkInfo.State.ENQUEUED, stateOf(context, name))
        ProxyWorker.runNow(CountingTask::class.java)
        val end2 = System.currentTimeMillis() + 10_000
        // No looper idling in this loop: the cancellation is observed by polling alone.
        while (stateOf(context, name) != WorkInfo.State.CANCELLED && System.currentTimeMillis() < end2) Thread.sleep(50)
        assertEquals(WorkInfo.State.CANCELLED, stateOf(context, name))
    }
}
