/*
 * Inflates an ImageGuideItem and checks that its first child image was created from the given
 * drawable resource and that the item asks for TOP gravity. It then calls ToggleClickListener and
 * DialogCallbacks by hand and records what each lambda receives. Touch down and up must reach the
 * first and second lambdas in that order, and show and dismiss must each pass true.
 */
package app.quavilor.guide

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.test.core.app.ApplicationProvider
import app.quavilor.guide.item.ImageGuideItem
import app.quavilor.guide.listener.DialogCallbacks
import app.quavilor.guide.listener.ToggleClickListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GuideHintItemsTest {

    /** An image hint shows its drawable above the anchor; touch and show/dismiss are relayed to the guide's callers. */
    @Test
    fun imageHintShowsItsDrawableAndListenersRelay() {
        val item = ImageGuideItem(android.R.drawable.ic_menu_info_details)
        val view = item.createView(LayoutInflater.from(ApplicationProvider.getApplicationContext())) as FrameLayout
        val image = view.getChildAt(0) as ImageView
        // shadowOf(drawable).createdFromResId reports which resource id the drawable was loaded
        // from, so the check does not depend on pixels.
        assertEquals(android.R.drawable.ic_menu_info_details, shadowOf(image.drawable).createdFromResId)
        assertEquals(Gravity.TOP, item.getGravity())

        val clicks = mutableListOf<String>()
        val toggle = ToggleClickListener({ clicks += "down" }, { clicks += "up" })
        assertTrue(toggle.onViewTouch(view, true))
        toggle.onViewTouch(view, false)
        val states = mutableListOf<String>()
        val callbacks = DialogCallbacks({ states += "shown $it" }, { states += "dismissed $it" })
        callbacks.onShow()
        callbacks.onDismiss()
        assertEquals(listOf("down", "up"), clicks)
        assertEquals(listOf("shown true", "dismissed true"), states)
    }
}
