/*
 * Tests TabSetup's dialog and pager builders and CleanupConfirmDialog. The first two tests expect
 * showTabDialog to throw StringIndexOutOfBoundsException and createTabPager to throw
 * NoSuchMethodException; the first also checks that no fragment was added before the throw. The
 * other two show a confirm dialog built from ConfirmArgs. Tapping its positive button must run the
 * first action once and remove every DialogFragment. While the dialog is showing, the saved state
 * of a paused and stopped activity must be writable to a Parcel.
 */
package app.ui.util

import android.os.Bundle
import android.os.Looper
import android.os.Parcel
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import app.cleanup.dialog.confirm.CleanupConfirmDialog
import app.media.model.MediaItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TabSetupTest {

    @Test
    fun deleteConfirmationStopsAtTheHiddenCountColour() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Color.parseColor gets the hidden (empty) colour of the count and fails on its first character
        assertThrows(StringIndexOutOfBoundsException::class.java) {
            // The call is given two media items and two no-op callbacks.
            TabSetup().showTabDialog(activity, listOf(MediaItem(), MediaItem()), {}, {}, "")
        }
        assertTrue(activity.supportFragmentManager.fragments.isEmpty())
    }

    @Test
    fun tabPagerStopsAtTheHiddenDensityCallOfItsDropdown() {
        Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val setup = TabSetup()
        // the dropdown's width reads the display density through a method named by a hidden string
        assertThrows(NoSuchMethodException::class.java) {
            // createTabItems runs first as an argument inside the lambda, so a
            // NoSuchMethodException from either call satisfies assertThrows.
            setup.createTabPager("", setup.createTabItems({}, {}))
        }
    }

    @Test
    fun confirmDialogRunsTheConfirmActionAndCloses() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var confirmed = 0
        val dialog = CleanupConfirmDialog.newInstance(
            CleanupConfirmDialog.ConfirmArgs("t", android.text.SpannableStringBuilder("2 photos"), "ok", "no", { confirmed++ }, {})
        )
        dialog.show(activity.supportFragmentManager, "confirm")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("2 photos", dialog.binding.messageView.text.toString())
        dialog.binding.positiveButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, confirmed)
        // Only DialogFragments are checked, so other fragments the host keeps do not affect the
        // result.
        assertTrue(activity.supportFragmentManager.fragments.none { it is DialogFragment })
    }

    /** The shown dialog goes into the saved state, which the system parcels when the app goes to the background. */
    @Test
    fun aShownConfirmDialogLetsTheScreenSaveItsState() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val message = android.text.SpannableStringBuilder("2 photos")
        CleanupConfirmDialog.newInstance(CleanupConfirmDialog.ConfirmArgs("t", message, "ok", "no", {}, {}))
            .show(controller.get().supportFragmentManager, "confirm")
        shadowOf(Looper.getMainLooper()).idle()
        val state = Bundle()
        // Pause and stop come before saveInstanceState, the same order in which the system saves
        // an activity's state.
        controller.pause().stop().saveInstanceState(state)
        val parcel = Parcel.obtain()
        try {
            // writeBundle throws if any value in the saved state cannot be parcelled, so reaching
            // finally without an exception is the pass condition. recycle releases the parcel
            // either way.
            parcel.writeBundle(state)
        } finally {
            parcel.recycle()
        }
    }
}
