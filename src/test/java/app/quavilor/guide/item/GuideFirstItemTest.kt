/*
 * Inflates the GuideFirstItem tip through an activity's layout inflater and checks that clicking
 * the tip's first child calls the listener exactly once with that same view.
 */
package app.quavilor.guide.item

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GuideFirstItemTest {

    @Test
    fun tipInflatesItsLayoutAndHandsATapOnItsImageToTheListener() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val tapped = mutableListOf<View>()
        // The lambda is the item's click listener; it collects each view it is handed.
        val tip = GuideFirstItem { tapped += it }.createView(activity.layoutInflater) as ViewGroup
        val image = tip.getChildAt(0)
        image.performClick()
        assertEquals(1, tapped.size)
        assertSame(image, tapped.single())
    }
}
