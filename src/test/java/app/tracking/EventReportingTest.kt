/*
 * Calls BannerPresenter.start and then EventTracker.flush, and expects exactly two log entries
 * under the EventBus tag across both calls together.
 */
package app.tracking

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class EventReportingTest {

    @Test
    fun reportsReachTheAnalyticsSink() {
        app.storage3.BannerPresenter.start()
        app.storage4.EventTracker.flush()
        assertEquals(2, ShadowLog.getLogsForTag("EventBus").size)
    }
}
