/*
 * Checks that FolderPopupWindow, shown over an activity whose window alpha was set to 0.5, lists
 * one row per BackgroundGroup. It also checks that an ACTION_OUTSIDE touch passed to
 * OutsideTouchListener dismisses the popup, fires its DismissCallback and brings the window alpha
 * back to 1.0.
 */
package app.imagepicker.popup

import android.app.Activity
import android.view.Gravity
import android.view.MotionEvent
import app.background.picker.model.BackgroundGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FolderPopupWindowTest {

    @Test
    fun popupListsTheFoldersAndAnOutsideTouchDismissesItAndRestoresTheWindow() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The alpha is lowered first so that the final 1.0 shows that dismissal restored it.
        activity.window.attributes = activity.window.attributes.apply { alpha = 0.5f }
        val popup = FolderPopupWindow(activity, listOf(BackgroundGroup("a", mutableListOf()), BackgroundGroup("b", mutableListOf())))
        var dismissed = false
        popup.listener = object : FolderPopupWindow.DismissCallback {
            override fun onDismissed() {
                dismissed = true
            }
        }
        popup.showAtLocation(activity.window.decorView, Gravity.BOTTOM, 0, 0)
        assertEquals(2, popup.recyclerView.adapter!!.itemCount)

        val outside = MotionEvent.obtain(0, 0, MotionEvent.ACTION_OUTSIDE, 0f, 0f, 0)
        // onTouch returns false, so the event is not consumed, yet the callback and alpha asserted
        // next show the popup was dismissed during this call.
        assertFalse(OutsideTouchListener(popup).onTouch(popup.contentView, outside))
        assertTrue(dismissed)
        assertEquals(1.0f, activity.window.attributes.alpha)
    }
}
