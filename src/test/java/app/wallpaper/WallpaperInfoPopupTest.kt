/*
 * Shows WallpaperInfoPopup over the activity's decor view and sends touches to the popup's own
 * root view. An ACTION_DOWN at (1, 1) must leave it showing, while an ACTION_OUTSIDE at (5000,
 * 5000) must dismiss it.
 */
package app.wallpaper

import android.os.Looper
import android.view.MotionEvent
import androidx.fragment.app.FragmentActivity
import app.wallpaper.popup.WallpaperInfoPopup
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WallpaperInfoPopupTest {

    @Test
    fun infoPopupClosesOnATouchOutsideOnly() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val popup = WallpaperInfoPopup(activity)
        popup.showAtLocation(activity.window.decorView, 0, 0, 0)
        // Idling lets the show finish before any touch is sent.
        shadowOf(Looper.getMainLooper()).idle()
        // The content view's rootView is the popup window's root, which receives the dispatched
        // events.
        val decor = popup.contentView.rootView
        decor.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        assertTrue(popup.isShowing)
        decor.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_OUTSIDE, 5000f, 5000f, 0))
        assertFalse(popup.isShowing)
    }
}
