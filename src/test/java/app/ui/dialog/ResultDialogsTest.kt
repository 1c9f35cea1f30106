/*
 * Shows three dialog fragments in a Robolectric activity and checks the Int each one passes to
 * onResult. The image error dialog posts BUTTON_NEUTRAL from its neutral button and closes. The
 * wallpaper setting dialog stays open on back and posts BUTTON_POSITIVE on confirm. The tips
 * dialog shows its message text and posts RESULT_OK.
 */
package app.ui.dialog

import android.content.DialogInterface
import android.os.Looper
import android.view.KeyEvent
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ResultDialogsTest {

    /**
     * Built as a field, so JUnit's new instance per test gives each test its own activity.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @Test
    fun imageErrorDialogReportsTheChosenButtonAndCloses() {
        val dialog = ImageErrorDialogFragment()
        val results = mutableListOf<Int>()
        dialog.onResult = { results += it }
        dialog.show(activity.supportFragmentManager, "error")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dialog.dialog!!.isShowing)
        dialog.binding.neutralButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(DialogInterface.BUTTON_NEUTRAL), results)
        // After dismissal the fragment is either still being removed or already detached, and
        // either state passes.
        assertTrue(dialog.isRemoving || !dialog.isAdded)
    }

    @Test
    fun wallpaperSettingDialogIgnoresBackAndConfirms() {
        val dialog = WallpaperSettingDialogFragment()
        val results = mutableListOf<Int>()
        dialog.onResult = { results += it }
        dialog.show(activity.supportFragmentManager, "setting")
        shadowOf(Looper.getMainLooper()).idle()
        // An ACTION_UP back key sent straight to the dialog must leave it showing.
        dialog.dialog!!.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        assertTrue(dialog.dialog!!.isShowing)
        dialog.binding.confirmButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(DialogInterface.BUTTON_POSITIVE), results)
    }

    @Test
    fun tipsDialogShowsItsTextAndReportsOk() {
        val dialog = TipsDialogFragment.newInstance("", "Saved")
        val results = mutableListOf<Int>()
        dialog.onResult = { results += it }
        dialog.show(activity.supportFragmentManager, "tips")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Saved", dialog.binding.messageView.text.toString())
        dialog.binding.positiveButton.performClick()
        // The looper is not idled here, so this result must arrive synchronously from the click,
        // unlike the two dialogs above.
        assertEquals(listOf(android.app.Activity.RESULT_OK), results)
    }
}
