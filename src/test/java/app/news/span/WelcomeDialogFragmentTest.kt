/*
 * Shows the welcome dialog in a real activity and presses its agree button. The result callback
 * must receive RESULT_OK, and the dialog must no longer be added.
 */
package app.news.span

import android.app.Activity
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WelcomeDialogFragmentTest {

    @Test
    fun agreeingReportsOkAndClosesTheConfirmDialog() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = WelcomeDialogFragment()
        var result: Int? = null
        dialog.onResult = { result = it }
        dialog.showNow(activity.supportFragmentManager, null)
        dialog.binding.agreeButton.performClick()
        // Dismissal goes through a fragment transaction run on the main looper, so the checks wait
        // for this idle.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Activity.RESULT_OK, result)
        assertFalse(dialog.isAdded)
    }
}
