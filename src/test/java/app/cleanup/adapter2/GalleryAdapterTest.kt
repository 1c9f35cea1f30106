/*
 * Puts one PageInfo picture into a horizontal RecyclerView through GalleryAdapter and checks the
 * thumbnail. Its overlay starts hidden, and a click on the whole item view passes the bound
 * PageInfo itself to itemClickListener.
 */
package app.cleanup.adapter2

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.model2.PageInfo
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
class GalleryAdapterTest {

    @Test
    fun thumbnailTapHandsOnItsPicture() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Only id, name and mimeType are given, and the name holds the file path.
        val picture = PageInfo(id = 5, name = "/sdcard/DCIM/a.jpg", mimeType = "image/jpeg")
        var opened: PageInfo? = null
        val thumbnails = GalleryAdapter().apply {
            itemClickListener = object : ItemClickAdapter.OnItemClickListener<PageInfo> {
                override fun onItemClick(view: View, position: Int, item: PageInfo) {
                    opened = item
                }
            }
        }
        val strip = RecyclerView(activity).apply {
            // Horizontal and not reversed; a single item is laid out at the start of the strip.
            layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
            adapter = MultiTypeAdapter(listOf(picture)).apply { register(PageInfo::class.java, thumbnails) }
        }
        activity.setContentView(strip)
        shadowOf(Looper.getMainLooper()).idle()
        val row = strip.findViewHolderForAdapterPosition(0) as GalleryAdapter.GalleryHolder
        assertEquals(View.GONE, row.binding.overlay.visibility)
        row.itemView.performClick()
        // The listener must get the very object that is in the list.
        assertSame(picture, opened)
    }
}
