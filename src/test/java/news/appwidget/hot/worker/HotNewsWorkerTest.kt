package news.appwidget.hot.worker

import app.widget5.WidgetProvider
import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HotNewsWorkerTest {

    /** With no app config (its server is hidden) the hot list can't load: the widget's state says so and the worker comes back in ten minutes. */
    @Test
    fun withoutConfigTheListFailsAndTheWorkerComesBackInTenMinutes() {
        val worker = HotNewsWorker()
        var result: Boolean? = null
        // the worker redraws the widget on the main thread, which is the test's thread here
        CoroutineScope(Dispatchers.Main).launch { result = worker.execute() }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, result)
        val state = WidgetProvider.getState()
        assertEquals(2, state.status)
        assertEquals("", state.cursor)
        assertEquals(600000L, worker.backoffDelay(1))
    }

    /** The clock worker comes back at the start of the next minute. */
    @Test
    fun clockWorkerComesBackAtTheNextMinute() {
        val delay = HotTimeWorker().backoffDelay(1)
        assertTrue(delay in 1000L..60000L)
        assertEquals(0L, delay % 1000L)
    }
}
