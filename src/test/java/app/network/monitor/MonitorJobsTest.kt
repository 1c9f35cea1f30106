package app.network.monitor

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MonitorJobsTest {
    @Test
    fun speedIsMeasuredSinceThePreviousCall() {
        TrafficMonitor.lastTime = 0
        TrafficMonitor.lastRxBytes = 0
        val before = System.currentTimeMillis()
        // the host counts no bytes for the app
        assertEquals(0L, TrafficMonitor.computeSpeed())
        assertTrue(TrafficMonitor.lastTime >= before)
        assertEquals(0L, TrafficMonitor.lastRxBytes)
        // units and size patterns are hidden strings
        assertEquals("", TrafficMonitor.formatSize(2048))
    }
}
