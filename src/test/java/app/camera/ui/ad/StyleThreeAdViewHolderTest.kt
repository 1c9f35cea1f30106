/*
 * Builds a StyleThreeAdViewHolder view for a CardItem, then checks that the returned root is the
 * binding's root, that title, subtitle and body reach their text views, and that the item's ad
 * view becomes the container's only child.
 */
package app.camera.ui.ad

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import app.ui.config.model.CardItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StyleThreeAdViewHolderTest {
    @Test
    fun styleThreeCardShowsTheItemsTextsAndHoldsItsViewInTheContainer() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val adView = View(activity)
        val item = CardItem(1, "title", "subtitle", adView, 2, null, "body", "f", null)
        val holder = StyleThreeAdViewHolder()
        // createView fills holder.binding, so binding is read only after this call.
        val root = holder.createView(activity, FrameLayout(activity), item)

        assertSame(holder.binding.root, root)
        assertEquals("title", holder.binding.title.text.toString())
        assertEquals("subtitle", holder.binding.subtitle.text.toString())
        assertEquals("body", holder.binding.body.text.toString())
        assertSame(adView, holder.binding.container.getChildAt(0))
        assertEquals(1, holder.binding.container.childCount)
        // Checks only that a click listener is set on the click target, not what it does.
        assertTrue(holder.binding.clickTarget.hasOnClickListeners())
    }
}
