/*
 * Binds one Payload through JunkClassifyAdapter and checks the row. The name goes to the name
 * text, the timestamp field is shown as a file size, and a click on the check box hands the same
 * Payload to itemClickListener.
 */
package app.cleanup.adapter

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.model.records.Payload
import app.ui.dialog2.ItemClickAdapter
import com.drakeet.multitype.MultiTypeAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class JunkClassifyAdapterTest {

    @Test
    fun rowShowsTheCategoryAndHandsOnItsCheckBox() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // timestamp holds 3 * 1024 * 1024 here, and the row is expected to show it as "3.0MB" in
        // the size text.
        val cache = Payload(enabled = true, name = "cache", timestamp = 3L * 1024 * 1024)
        var checked: Payload? = null
        val rows = JunkClassifyAdapter().apply {
            itemClickListener = object : ItemClickAdapter.OnItemClickListener<Payload> {
                override fun onItemClick(view: View, position: Int, item: Payload) {
                    checked = item
                }
            }
        }
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = MultiTypeAdapter(listOf(cache)).apply { register(Payload::class.java, rows) }
        }
        activity.setContentView(list)
        // Idling the main looper lets the pending layout create and bind the only row.
        shadowOf(Looper.getMainLooper()).idle()
        val row = list.findViewHolderForAdapterPosition(0) as JunkClassifyAdapter.JunkClassifyViewHolder
        assertEquals("cache", row.binding.nameText.text.toString())
        assertEquals("3.0MB", row.binding.sizeText.text.toString())
        row.binding.checkBox.performClick()
        // The listener must receive the bound instance itself, not an equal copy.
        assertSame(cache, checked)
    }
}
