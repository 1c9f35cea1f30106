/*
 * Shows a two-level junk list the way the junk detail page builds it. A PageInfo kind row is bound
 * by JunkDetailAdapter2 and a Toggle app row by JunkDetailAdapter, both registered in one
 * MultiTypeAdapter. The kind row owns the app row through its items list, and the app row points
 * back to its kind. Each adapter gets a click listener built on a JunkDetailFragment that is never
 * attached, so only binding is checked, not clicks.
 */
package app.clean.ui.adapter

import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.text.format.Formatter
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.config.url.PageInfo
import app.config.url.Toggle
import app.junk.detail.ChildSelectListener
import app.junk.detail.JunkDetailFragment
import app.junk.detail.SelectionListener
import app.media.model.NameValue
import app.media.model.ViewItem
import app.ui.databinding.JunkDetailViews
import com.drakeet.multitype.MultiTypeAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class JunkDetailAdapterTest {

    @Test
    fun kindRowShowsItsTotalAndAppRowShowsIconNameSubtitleAndSize() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val icon = ColorDrawable(0xFF00FF00.toInt())
        // The PageInfo carries the title, a total of 3072 bytes that the row shows through
        // formatShortFileSize, and flags. With these values the row's icon ends up selected.
        val kind = PageInfo("cache", 3072L, false, true, null, 0)
        // The ViewItem carries the icon drawable, the display name, the package name, a size of
        // 2048 bytes and a NameValue whose second value is shown as the subtitle.
        val app = Toggle(true, ViewItem(1, "Browser", "app.browser", icon, 2048L, NameValue("n", "/data/app.browser")), kind)
        kind.items = listOf(app)
        // the junk detail page stops at a hidden adapter call before any row binds: its list is registered as the page registers it
        val page = JunkDetailFragment()
        val rows = MultiTypeAdapter().apply {
            register(PageInfo::class.java, JunkDetailAdapter2().apply { itemClickListener = SelectionListener(page) })
            register(Toggle::class, JunkDetailAdapter().apply { itemClickListener = ChildSelectListener(page) })
            items = listOf(kind, app)
        }
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); adapter = rows }
        activity.setContentView(list)
        // Idling the main looper lets the content view lay out, so both rows are created and bound
        // before their holders are looked up.
        shadowOf(Looper.getMainLooper()).idle()

        val parent = (list.findViewHolderForAdapterPosition(0) as JunkDetailAdapter2.JunkDetailHolder).binding as JunkDetailViews
        assertEquals("cache", parent.title.text.toString())
        assertEquals(Formatter.formatShortFileSize(activity, 3072L), parent.time.text.toString())
        assertTrue(parent.icon.isSelected)
        val child = (list.findViewHolderForAdapterPosition(1) as JunkDetailAdapter.JunkDetailHolder).binding
        // The image view must hold the very drawable passed in, not an equal one.
        assertSame(icon, child.ivCheck.drawable)
        assertEquals("Browser", child.tvName.text.toString())
        assertEquals(View.VISIBLE, child.tvSubtitle.visibility)
        assertEquals("/data/app.browser", child.tvSubtitle.text.toString())
        assertEquals(Formatter.formatShortFileSize(activity, 2048L), child.tvSize.text.toString())
    }
}
