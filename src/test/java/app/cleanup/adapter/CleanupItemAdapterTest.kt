/*
 * Checks CleanupItemAdapter rows for two Record items: one with no extra ViewItem, and one whose
 * extra has a size. The rows are bound in a laid-out RecyclerView and read through their data
 * binding. The record with a size gets its formatted size appended to the title, a type label, and
 * a clickable row that passes the record to itemClickListener. The other row has no action
 * background and cannot be clicked.
 */
package app.cleanup.adapter

import android.app.Activity
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.media.model.ViewItem
import app.model.records.Record
import app.ui.dialog2.ItemClickAdapter
import com.app.core.databinding.ItemBinding
import com.drakeet.multitype.MultiTypeAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class CleanupItemAdapterTest {

    @Test
    fun rowsShowFoundJunkAndOnlyThoseAreClickable() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Collects every record passed to onItemClick, so the final assert also proves that one
        // click gives exactly one call.
        val clicked = mutableListOf<Record>()
        val rows = CleanupItemAdapter().apply {
            itemClickListener = object : ItemClickAdapter.OnItemClickListener<Record> {
                override fun onItemClick(view: View, position: Int, item: Record) {
                    clicked += item
                }
            }
        }
        val empty = Record(type = 1, title = "Cache", label = "apps")
        // 3 * 1024 * 1024 bytes is expected to appear as "3.0MB" right after the title, giving
        // "Logs3.0MB".
        val found = Record(type = 2, title = "Logs", label = "system", extra = ViewItem(size = 3L * 1024 * 1024))
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = MultiTypeAdapter(listOf(empty, found)).apply { register(Record::class, rows) }
        }
        activity.setContentView(list)
        ShadowLooper.idleMainLooper()
        // measure(0, 0) passes UNSPECIFIED specs of size zero. The layout that follows gives the
        // children bounds, so getChildAt(0) and getChildAt(1) are the two bound rows.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)

        val first = DataBindingUtil.getBinding<ItemBinding>(list.getChildAt(0))!!
        assertEquals("Cache", first.titleView.text.toString())
        assertNull(first.actionView.background)
        assertFalse(list.getChildAt(0).isClickable)

        val second = DataBindingUtil.getBinding<ItemBinding>(list.getChildAt(1))!!
        assertEquals("Logs3.0MB", second.titleView.text.toString())
        assertEquals("system", second.typeView.text.toString())
        assertTrue(list.getChildAt(1).isClickable)
        list.getChildAt(1).performClick()
        assertEquals(listOf(found), clicked)
    }
}
