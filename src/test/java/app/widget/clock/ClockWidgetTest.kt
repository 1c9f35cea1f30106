/*
 * Checks the activity-scoped ClockWidget view model: once created it holds the current time, and
 * it registers a receiver with the application that is removed when the activity is destroyed and
 * the view model cleared.
 */
package app.widget.clock

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.widget.clock.feature.time.ClockWidget
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ClockWidgetTest {

    @Test
    fun clockTakesTheTimeAndHoldsItsReceiverUntilCleared() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        // Taken before the view model exists, so a calendar filled at creation cannot be earlier
        // than this.
        val before = System.currentTimeMillis()
        val clock = ViewModelProvider(controller.get()).get(ClockWidget::class.java)
        assertTrue(clock.calendarState.value!!.timeInMillis >= before)
        // the format patterns are hidden: the texts are set, empty
        assertNotNull(clock.hourText.value)
        val app = shadowOf(controller.get().application)
        val registered = app.registeredReceivers.size
        controller.pause().stop().destroy()
        // Counting before and after teardown shows exactly one receiver is unregistered.
        assertEquals(registered - 1, app.registeredReceivers.size)
    }
}
