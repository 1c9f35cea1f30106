package app.analytics.gdt

import app.analytics.gdt.route.GdtRouteProvider
import app.core.common.service.ResultDispatcher
import app.report.event.EventReporter
import app.router.EventLogger
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class GdtAnalyticsTest {

    /** The router keeps the provider it made and the dispatcher its sinks, process-wide: start and end without them. */
    @Before
    @After
    fun forgetProvider() {
        ResultDispatcher.listeners.clear()
        val providers = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("providers")
            .apply { isAccessible = true }.get(null) as MutableMap<*, *>
        providers.remove(GdtRouteProvider::class.java)
    }

    /** The router gives the GDT provider, which joins the event sinks: an app event goes to the SDK's reporter with the device info. */
    @Test
    fun theRoutedProviderForwardsAppEventsToTheSdkReporter() {
        ARouter.getInstance().build("/platform/analysegdt/gdt").navigation()
        assertTrue(ResultDispatcher.listeners.single() is GdtAnalytics)
        EventLogger.logEvent("opened")
        assertTrue(ShadowLog.getLogsForTag(EventReporter.TAG).any { it.msg.startsWith("opened {") })
    }
}
