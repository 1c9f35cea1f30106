/*
 * Fills the shared widget state with status 3 and two hot words, then asks the remote-views
 * factory for rows. Each RemoteViews is inflated into a FrameLayout so its text and visibilities
 * can be read.
 */
package app.hotsearch

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.ads.model.ResourceItem
import app.widget5.WidgetProvider
import core.base.widget.hot.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HotSearchWidgetServiceTest {

    /** The widget's list always has eight rows: the loaded hot words, numbered, the first one marked; the rest show the status text. */
    @Test
    fun rowsShowTheNumberedHotWordsAndTheRestTheStatus() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        // The factory reads this shared state, so it is set before onCreate runs.
        WidgetProvider.getState().apply {
            status = 3
            items = listOf(ResourceItem().apply { author = "first" }, ResourceItem().apply { author = "second" })
        }
        val factory = HotSearchWidgetService.RemoteFactory(context)
        factory.onCreate()
        // The count is 8 even though only two words are loaded.
        assertEquals(8, factory.count)
        val parent = FrameLayout(context)
        val first = factory.getViewAt(0).apply(context, parent)
        // The row number is written directly before the word with no space: 1 and "first" give
        // "1first".
        assertEquals("1first", first.findViewById<TextView>(R.id.item_hot_text_tv).text.toString())
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.item_hot_keyword_tv).visibility)
        val second = factory.getViewAt(1).apply(context, parent)
        // Only the first row shows the keyword marker; the second hides it.
        assertEquals(View.GONE, second.findViewById<View>(R.id.item_hot_keyword_tv).visibility)
        // Row 5 lies past the two words, so the hot-word layout hides and the empty text shows.
        val empty = factory.getViewAt(5).apply(context, parent)
        assertEquals(View.GONE, empty.findViewById<View>(R.id.item_hot_layout).visibility)
        assertEquals(View.VISIBLE, empty.findViewById<View>(R.id.item_empty_tv).visibility)
    }
}
