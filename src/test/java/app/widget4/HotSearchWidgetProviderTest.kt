package app.widget4

import cn.ancandroidwak.hxbctsclean.ensureWorkManager
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.widget.ProgressBar
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import app.widget.work.WidgetUpdateScheduler
import app.widget.work.WidgetUpdateWorker
import cn.ancandroidwak.hxbctsclean.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HotSearchWidgetProviderTest {

    @Test
    fun theFirstSpeedWidgetStartsTheRefreshWorkAndTheLastOneStopsIt() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        ensureWorkManager(context)
        context.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED).setClass(context, HotSearchWidgetProvider::class.java))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(WidgetUpdateScheduler.enabled)
        // the unique work name is a hidden (empty) string, so the work is found by its worker's tag
        val workManager = WorkManager.getInstance(context)
        val tag = WidgetUpdateWorker::class.java.name
        val deadline = System.currentTimeMillis() + 10_000
        while (workManager.getWorkInfosByTag(tag).get().isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(workManager.getWorkInfosByTag(tag).get().isNotEmpty())

        context.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_DISABLED).setClass(context, HotSearchWidgetProvider::class.java))
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(WidgetUpdateScheduler.enabled)
    }

    /** The refresh work, scheduled as the first widget schedules it, draws the speed into each placed widget and re-arms itself. */
    @Test
    fun refreshWorkDrawsTheSpeedIntoThePlacedWidgetAndSchedulesTheNextRefresh() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        ensureWorkManager(context)
        val work = WorkManager.getInstance(context)
        // WorkManager is set up once per process, so its workers see the context of the test that set it up:
        // the widget is placed with that context's widget manager
        val manager = AppWidgetManager.getInstance((work as WorkManagerImpl).applicationContext)
        shadowOf(manager).bindAppWidgetId(7, ComponentName(context, HotSearchWidgetProvider::class.java))
        val tag = WidgetUpdateWorker::class.java.name
        val earlier = work.getWorkInfosByTag(tag).get().map { it.id }
        // the unique work name is hidden (empty), so WorkManager keeps each request as plain work: the run ends
        // succeeded and the next refresh it schedules waits enqueued
        fun ran() = work.getWorkInfosByTag(tag).get().filter { it.id !in earlier }.map { it.state }
        fun done() = shadowOf(manager).getViewFor(7) != null &&
            ran().containsAll(listOf(WorkInfo.State.SUCCEEDED, WorkInfo.State.ENQUEUED))
        WidgetUpdateScheduler.enabled = true
        try {
            WidgetUpdateScheduler.schedule(context, 0)
            val deadline = System.currentTimeMillis() + 10_000
            while (!done() && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            assertTrue("view ${shadowOf(manager).getViewFor(7)}, work ${ran()}", done())
        } finally {
            WidgetUpdateScheduler.enabled = false
            work.cancelAllWorkByTag(tag).result.get()
        }
        val view = shadowOf(manager).getViewFor(7)
        // no traffic on the JVM, so the speed is 0; its unit and number format are hidden, leaving the blank between them
        assertEquals(" ", view.findViewById<TextView>(R.id.u12).text.toString())
        assertEquals(0, view.findViewById<ProgressBar>(R.id.es9).progress)
    }

    /** A process started later, with the widget still placed, goes on refreshing it. */
    @Test
    fun theRefreshGoesOnInAProcessStartedLater() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        ensureWorkManager(context)
        // what the first widget switched on in an earlier process
        context.getSharedPreferences("widget_update", 0).edit().putBoolean("enabled", true).commit()
        val work = WorkManager.getInstance(context)
        val tag = WidgetUpdateWorker::class.java.name
        val earlier = work.getWorkInfosByTag(tag).get().map { it.id }
        try {
            WidgetUpdateScheduler.schedule(context, 5)
            fun scheduled() = work.getWorkInfosByTag(tag).get().any { it.id !in earlier }
            val deadline = System.currentTimeMillis() + 10_000
            while (!scheduled() && System.currentTimeMillis() < deadline) Thread.sleep(20)
            assertTrue(scheduled())
        } finally {
            WidgetUpdateScheduler.enabled = false
            work.cancelAllWorkByTag(tag).result.get()
        }
    }
}
