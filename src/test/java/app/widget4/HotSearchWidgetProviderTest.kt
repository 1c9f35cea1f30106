package app.widget4

import cn.ancandroidwak.hxbctsclean.ensureWorkManager
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import app.widget.work.WidgetUpdateScheduler
import app.widget.work.WidgetUpdateWorker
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
}
