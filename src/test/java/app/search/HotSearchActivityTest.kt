/*
 * Drives HotSearchActivity's input. A blank query makes submitSearch return false and starts
 * nothing, a word submitted with the button starts NewsWebActivity, and the clear button empties
 * the field.
 */
package app.search

import android.os.Looper
import app.news.web.NewsWebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HotSearchActivityTest {

    /** A typed word opens the news page for it; an empty input opens nothing. */
    @Test
    fun typedWordOpensTheNewsPageAndAnEmptyOneDoesNot() {
        val activity = Robolectric.buildActivity(HotSearchActivity::class.java).setup().get()
        // Idling runs work posted during setup before the input is changed.
        shadowOf(Looper.getMainLooper()).idle()
        activity.binding.input.setText("  ")
        // Two spaces count as empty, so submitSearch refuses them and no activity start is
        // recorded.
        assertFalse(activity.submitSearch())
        assertNull(shadowOf(activity).nextStartedActivity)
        activity.binding.input.setText("weather")
        activity.binding.submitButton.performClick()
        assertEquals(NewsWebActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // The clear button acts on the field that still holds the submitted word.
        activity.binding.clearButton.performClick()
        assertTrue(activity.binding.input.text.isEmpty())
    }
}
