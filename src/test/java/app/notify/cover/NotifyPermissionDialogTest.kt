/*
 * Shows the permission dialog on a Robolectric FragmentActivity and drains the main looper so the
 * fragment's view and window exist. It then checks three things: the content text, that the window
 * sits at the bottom, and that cancel reports its result through onResult and removes the dialog.
 */
package app.notify.cover

import android.os.Looper
import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import cn.ancandroidwak.hxbctsclean.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotifyPermissionDialogTest {

    @Test
    fun bottomDialogNamesTheAppAndCancelReportsItsResultAndCloses() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = PermissionDialog()
        val results = mutableListOf<Int>()
        dialog.onResult = { results.add(it) }
        dialog.show(activity.supportFragmentManager, "permission")
        // show() commits the fragment asynchronously, so the looper must idle before the binding
        // or the dialog window can be read; reading them earlier would fail.
        shadowOf(Looper.getMainLooper()).idle()

        // The decoded parts around the app's name are hidden strings (""), so only the name is left.
        assertEquals(activity.getString(R.string.app_name), dialog.binding.tvContent.text.toString())
        assertEquals(Gravity.BOTTOM, dialog.dialog!!.window!!.attributes.gravity)

        dialog.binding.btnCancel.performClick()
        // Idle again so the dismissal posted by the click finishes before isAdded is checked;
        // cancel is expected to report -1.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(-1), results)
        assertFalse(dialog.isAdded)
    }
}
