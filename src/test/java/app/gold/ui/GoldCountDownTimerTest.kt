/*
 * Follows CountDownCloseView's three-second countdown on the main looper. The text starts at 3
 * with the view disabled and drops by one each second. After the last second the text hides, the
 * close icon shows and the view becomes enabled.
 */
package app.gold.ui

import android.app.Activity
import android.os.Looper
import android.view.View
import app.widget6.CountDownCloseView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class GoldCountDownTimerTest {

    @Test
    fun closeViewCountsDownItsSecondsThenShowsTheCloseIcon() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = CountDownCloseView(activity)
        // idle() runs the already posted first tick without moving the clock.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("3", view.countDownText.text.toString())
        assertFalse(view.isEnabled)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        assertEquals("2", view.countDownText.text.toString())

        // 2100 ms more brings the total to 3100 ms, past the third second, so the countdown has
        // ended.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))
        assertEquals(View.GONE, view.countDownText.visibility)
        assertEquals(View.VISIBLE, view.closeIcon.visibility)
        assertTrue(view.isEnabled)
    }
}
