/*
 * Registers WallpaperDetailAdapter for DownloadRequest in a MultiTypeAdapter and shows two
 * wallpapers in a 1080 by 1920 RecyclerView. It then taps the second page's container and expects
 * adapter position 1 to reach the listener. The helper builds each request from one id and derives
 * its text and two file URLs from that id.
 */
package app.wallpaper.adapter

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.image.model.DownloadRequest
import com.drakeet.multitype.MultiTypeAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WallpaperDetailAdapterTest {

    private fun wallpaper(id: String) = DownloadRequest(id, "c/$id", "file:///a/$id.jpg", "file:///g/$id.jpg", "", "", "", "", 100, 100, false)

    @Test
    fun eachWallpaperPageReportsItsPositionWhenTapped() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val clicked = mutableListOf<Int>()
        val adapter = MultiTypeAdapter()
        adapter.register(DownloadRequest::class.java, WallpaperDetailAdapter(object : WallpaperDetailAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) { clicked += position }
        }))
        adapter.items = listOf(wallpaper("one"), wallpaper("two"))
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        activity.setContentView(list, FrameLayout.LayoutParams(1080, 1920))
        // Scrolling to 1 before layout makes the second holder bound even if the first page would
        // fill the screen.
        list.scrollToPosition(1)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        shadowOf(Looper.getMainLooper()).idle()

        // The cast fails if the adapter binds a holder of any other type.
        val holder = list.findViewHolderForAdapterPosition(1) as ChangeBgDetailHolder
        holder.rlContainer.performClick()
        // No looper idle follows the click, so the listener must be called synchronously, exactly
        // once, with position 1.
        assertEquals(listOf(1), clicked)
    }
}
