/*
 * Checks that a config change makes the observer put the timed-work refresh into the WorkManager
 * queue under the worker's class name as unique work. The test reads that unique work back, and
 * cancels it after each test so no queued entry is left for the next one.
 */
package app.analytics.gdt.holder

import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.main.core.feature.timeabwork.RefreshWorker
import cn.ancandroidwak.hxbctsclean.ensureWorkManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RestartOnChangeObserverTest {

    private val work get() = WorkManager.getInstance(ApplicationProvider.getApplicationContext())

    @After
    fun cancel() {
        // result.get() blocks until the cancel has gone through, so the next test starts with
        // nothing queued.
        work.cancelUniqueWork(RefreshWorker::class.java.name).result.get()
    }

    /** A config change (here: no config came) puts the timed-work refresh in the work queue, to run later. */
    @Test
    fun aConfigChangeQueuesTheTimedWorkRefresh() {
        // Sets up WorkManager for the test app before the observer asks it to queue work.
        ensureWorkManager(ApplicationProvider.getApplicationContext())
        RestartOnChangeObserver.onChanged(null)
        val queued = work.getWorkInfosForUniqueWork(RefreshWorker::class.java.name).get()
        // The work is only queued, so it is in ENQUEUED, and exactly one entry exists under the
        // unique name.
        assertEquals(WorkInfo.State.ENQUEUED, queued.single().state)
    }
}
