/*
 * Tests the picker's folder popup and photo grid, laying out their RecyclerViews at a fixed 1080
 * by 1920 so rows get bound. The popup test clicks a folder row and checks the listener and the
 * selection mark. The grid test replaces SlotLoader's shared provider with an object that records
 * each load request and host, and clears it in finally so later tests do not see it.
 */
package app.background.picker

import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.background.picker.adapter.BackgroundGroupAdapter
import app.background.picker.adapter.FolderAdapter
import app.background.picker.model.BackgroundGroup
import app.background.picker.model.BackgroundItem
import app.imagepicker.popup.FolderPopupWindow
import app.media.model.Callback2
import app.request.state.RequestEntry
import app.ui.config.SlotLoader
import app.ui.config.SlotLoaderApi
import app.ui.config.model.TypedSlot
import app.ui.host.Host
import app.ui.host.HostController
import cn.ancandroidwak.hxbctsclean.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PhotoPickerTest {
    /**
     * JUnit creates a new instance for each test method, so each test gets its own activity.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    private fun layOut(list: RecyclerView) {
        // EXACTLY specs force the given size, so measure and layout create and bind child rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
    }

    @Test
    fun folderPopupListsFoldersAndReportsTheChosenOne() {
        val camera = BackgroundGroup("Camera", mutableListOf(
            BackgroundItem().apply { path = "/sdcard/DCIM/Camera/a.jpg" },
            BackgroundItem().apply { path = "/sdcard/DCIM/Camera/b.jpg" }))
        // "All" reuses Camera's item list, so both folders hold the same two items.
        val all = BackgroundGroup("All", camera.items)
        val popup = FolderPopupWindow(activity, listOf(all, camera))
        val chosen = mutableListOf<BackgroundGroup>()
        popup.adapter.listener = object : FolderAdapter.OnFolderClickListener {
            override fun onFolderClick(folder: BackgroundGroup) { chosen += folder }
        }
        // Showing the popup at the bottom of the decor view attaches its content before the list
        // is laid out.
        popup.showAtLocation(activity.window.decorView, Gravity.BOTTOM, 0, 0)
        layOut(popup.recyclerView)

        // Child 1 is the Camera row, since "All" sits at position 0.
        val row = popup.recyclerView.getChildAt(1)
        // "(" before the count is a hidden string
        assertEquals("Camera2)", row.findViewById<TextView>(R.id.tv_folder_name).text.toString())
        // The path shown is the folder part of the first item's path.
        assertEquals("/sdcard/DCIM/Camera", row.findViewById<TextView>(R.id.tv_folder_path).text.toString())
        // The select mark is gone before any click.
        assertEquals(View.GONE, row.findViewById<ImageView>(R.id.iv_select).visibility)

        row.performClick()
        // Lays out again so the rebound row reflects the new selection, with selectedPosition
        // moved to 1.
        layOut(popup.recyclerView)
        assertEquals(listOf(camera), chosen)
        assertEquals(1, popup.adapter.selectedPosition)
        assertEquals(View.VISIBLE, popup.recyclerView.getChildAt(1).findViewById<ImageView>(R.id.iv_select).visibility)
    }

    @Test
    fun photoGridShowsPhotosAndLoadsAnAdIntoBannerCells() {
        val requests = mutableListOf<Pair<RequestEntry, Host>>()
        // tryLoad always accepts, load records the request and host and returns no controller, and
        // countPages reports one page.
        SlotLoader.instance.provider = object : SlotLoaderApi {
            override fun tryLoad(slot: String, callback: Callback2<TypedSlot<RequestEntry>>) = true
            override fun load(request: RequestEntry, host: Host, callback: Callback2<TypedSlot<RequestEntry>>): HostController? =
                null.also { requests += request to host }
            override fun countPages(slot: String) = 1
        }
        try {
            val list = RecyclerView(activity)
            list.layoutManager = GridLayoutManager(activity, 3)
            // The item with a path becomes a photo cell; BackgroundItem(2), which has none,
            // becomes the cell that receives the ad load.
            list.adapter = BackgroundGroupAdapter(mutableListOf(BackgroundItem(1).apply { path = "/sdcard/a.jpg" }, BackgroundItem(2)), activity)
            layOut(list)
            shadowOf(Looper.getMainLooper()).idle()

            val photo = list.getChildAt(0).findViewById<ImageView>(R.id.item_gallery_image)
            // Comparing javaClass rules out any ImageView subclass, so the photo cell must use a
            // plain ImageView.
            assertEquals(ImageView::class.java, photo.javaClass)
            // single() requires exactly one load across the whole grid.
            val (request, host) = requests.single()
            // The request carries the activity as its body, and the host's parent is the second
            // cell's container_layout.
            assertSame(activity, request.body)
            assertSame(list.getChildAt(1).findViewById<View>(R.id.container_layout), host.parent)
        } finally {
            SlotLoader.instance.provider = null
        }
    }
}
