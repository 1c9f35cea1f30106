/*
 * Checks the hot-news widget provider against WorkManager: enabling schedules unique work named
 * after HotNewsWorker and HotTimeWorker, disabling cancels it, the refresh broadcast marks the
 * shared state as loading and schedules the list, and building a placed widget fails inside
 * HotWidgetViews. WorkManager runs work asynchronously, so infos polls the unique work for up to
 * ten seconds while idling the main looper.
 */
package app.widget5

import cn.ancandroidwak.hxbctsclean.ensureWorkManager
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.news.databinding.ChildHostFragment
import app.widget.hot.views.HotWidgetViews
import news.appwidget.hot.worker.HotNewsWorker
import news.appwidget.hot.worker.HotTimeWorker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WidgetProviderTest {
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()
    /**
     * Lazy, so ensureWorkManager runs once per test instance, before the first query.
     */
    private val work: WorkManager by lazy {
        ensureWorkManager(context)
        WorkManager.getInstance(context)
    }

    @Before
    fun setUpWork() {
        // Touching work starts WorkManager before each test sends its broadcast, so the provider's
        // scheduling finds it set up.
        work
    }

    private fun infos(worker: Class<*>, until: (List<WorkInfo>) -> Boolean): List<WorkInfo> {
        val deadline = System.currentTimeMillis() + 10_000
        // The unique work name is the worker's class name, as the provider enqueues it.
        var infos = work.getWorkInfosForUniqueWork(worker.name).get()
        // Returns the last list even when until never held, so a timeout shows up as a failed
        // assertion in the caller rather than a hang.
        while (!until(infos) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
            infos = work.getWorkInfosForUniqueWork(worker.name).get()
        }
        return infos
    }

    /** The first hot-news widget schedules the list and clock workers; the last one gone cancels them. */
    @Test
    fun enablingSchedulesTheWorkersAndDisablingCancelsThem() {
        context.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED).setClass(context, WidgetProvider::class.java))
        assertTrue(infos(HotNewsWorker::class.java) { it.isNotEmpty() }.isNotEmpty())
        assertTrue(infos(HotTimeWorker::class.java) { it.isNotEmpty() }.isNotEmpty())
        context.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_DISABLED).setClass(context, WidgetProvider::class.java))
        val cancelled = infos(HotNewsWorker::class.java) { list -> list.all { it.state == WorkInfo.State.CANCELLED } }
        assertTrue(cancelled.all { it.state == WorkInfo.State.CANCELLED })
    }

    /** The refresh action (its name is hidden, so the empty action matches) marks an empty list as loading and schedules the list worker. */
    @Test
    fun refreshMarksAnEmptyListLoadingAndSchedulesTheListWorker() {
        // Clearing items leaves the list empty, the case in which a refresh sets status to 1.
        WidgetProvider.getState().items = null
        context.sendBroadcast(Intent("").setClass(context, WidgetProvider::class.java))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, WidgetProvider.getState().status)
        assertTrue(infos(HotNewsWorker::class.java) { it.isNotEmpty() }.isNotEmpty())
    }

    /** A placed widget builds its views, which stop at the weekday names: they are hidden, so the list is empty. */
    @Test
    fun placedWidgetStopsAtTheHiddenWeekdayNames() {
        val manager = AppWidgetManager.getInstance(context)
        val failure = runCatching {
            shadowOf(manager).createWidget(WidgetProvider::class.java, ChildHostFragment.news_layout_hot_appwidget)
        }.exceptionOrNull()
        // The exception may arrive wrapped, so the cause chain is searched for the
        // IndexOutOfBoundsException.
        val stop = generateSequence(failure) { it.cause }.firstOrNull { it is IndexOutOfBoundsException }
        assertTrue(stop!!.stackTrace.any { it.className == HotWidgetViews::class.java.name })
        // With WEEK_NAMES empty, any index into it is out of bounds, which is where building the
        // views stops.
        assertTrue(HotWidgetViews.WEEK_NAMES.isEmpty())
    }
}
