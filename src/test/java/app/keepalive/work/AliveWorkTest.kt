/*
 * Checks that SyncScheduler.scheduleOneTime queues exactly one ENQUEUED unique work named after
 * AliveWorker2. It also checks that AliveJobRunner.launch, given a completer, ends its future with
 * an ArrayIndexOutOfBoundsException.
 */
package app.keepalive.work

import cn.ancandroidwak.hxbctsclean.ensureWorkManager
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.ExecutionException

@RunWith(RobolectricTestRunner::class)
class AliveWorkTest {

    @Test
    fun nextStepIsQueuedAndTheFirstStepStopsAtTheEmptiedDelayTable() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        // WorkManager has to be initialized for the test application before work can be scheduled
        // or queried.
        ensureWorkManager(context)
        SyncScheduler.scheduleOneTime(30)
        val infos = WorkManager.getInstance(context).getWorkInfosForUniqueWork(AliveWorker2::class.java.name).get()
        assertEquals(1, infos.size)
        assertEquals(WorkInfo.State.ENQUEUED, infos[0].state)

        // The completer goes to launch, and future.get rethrows a failure wrapped in
        // ExecutionException, so the cause is what gets checked.
        val future = CallbackToFutureAdapter.getFuture<ListenableWorker.Result> { AliveJobRunner.launch(it) }
        val error = assertThrows(ExecutionException::class.java) { future.get() }
        assertTrue(error.cause is ArrayIndexOutOfBoundsException)
    }
}
