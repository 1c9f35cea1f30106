/*
 * Shows TextScaleDialogFragment and checks that its seek bar drives both the highlighted option
 * and the shared TextScaleSetting. Progress 2 selects the large layout, clears medium, and stores
 * scale 1.125 and level 2. The confirm button then dismisses the dialog.
 */
package app.ui.textscale

import O00ooo0O.o0oo0o0.OO0O0.oooOoOo.TextScaleSetting
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.ui.textscale.dialog.TextScaleDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TextScaleDialogTest {

    @Test
    fun movingTheBarToLargeAppliesTheLargeScaleAndConfirmCloses() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = TextScaleDialogFragment()
        dialog.show(activity.supportFragmentManager, "scale")
        shadowOf(Looper.getMainLooper()).idle()
        // Medium is the option selected when the dialog opens.
        assertTrue(dialog.binding.layoutMedium.isSelected)

        dialog.binding.seekBar.progress = 2
        assertTrue(dialog.binding.layoutLarge.isSelected)
        assertFalse(dialog.binding.layoutMedium.isSelected)
        // The exact comparison with delta 0 works because 1.125 is exactly representable as a
        // float.
        assertEquals(1.125f, TextScaleSetting.getInstance().scale.value!!, 0f)
        assertEquals(2, TextScaleSetting.getInstance().level())

        dialog.binding.btnConfirm.performClick()
        // Dismissal commits a fragment transaction that runs on the main looper, so the looper is
        // idled before isAdded is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isAdded)
    }
}
