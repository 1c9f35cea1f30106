/*
 * Starts PermissionGuideActivity to the resumed state and checks that the overlay found by id is
 * the same object the activity exposes as guideView. A click on that overlay must then finish the
 * activity.
 */
package app.permission

import android.view.View
import core.ui.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PermissionGuideActivityTest {

    @Test
    fun tapOnTheGuideOverlayClosesIt() {
        val activity = Robolectric.buildActivity(PermissionGuideActivity::class.java).setup().get()
        val overlay = activity.findViewById<View>(R.id.permission_guide_empty_view)
        assertTrue(overlay === activity.guideView)
        assertFalse(activity.isFinishing)

        overlay.performClick()

        assertTrue(activity.isFinishing)
    }
}
