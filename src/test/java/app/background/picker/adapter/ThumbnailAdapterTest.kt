/*
 * Checks, under Robolectric, that a ThumbnailAdapter bound to a horizontal RecyclerView marks only
 * the item at selectedPosition and shows the loading label on a thumbnail whose picture has not
 * arrived. The list gets a real measure and layout pass so that the adapter creates and binds its
 * rows before their child views are read.
 */
package app.background.picker.adapter

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.net.model.ImageInfo
import com.app.common.background.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ThumbnailAdapterTest {

    @Test
    fun onlyTheSelectedThumbnailCarriesTheMark() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val adapter = ThumbnailAdapter(mutableListOf(ImageInfo(), ImageInfo(), ImageInfo()))
        // Set before the adapter is attached, so the first bind already treats position 1 as
        // selected; with three items the expected marks are hidden, shown, hidden.
        adapter.selectedPosition = 1
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            this.adapter = adapter
        }
        // A RecyclerView binds no children until it is measured and laid out; the assertion below
        // relies on all three rows fitting in 1080 by 300 pixels.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 300)

        // Children are read in layout order, which for a horizontal, non-reversed manager follows
        // adapter order.
        val marks = (0 until list.childCount).map { list.getChildAt(it).findViewById<View>(R.id.item_select_gou).visibility }
        assertEquals(listOf(View.INVISIBLE, View.VISIBLE, View.INVISIBLE), marks)
        // the loading label shows until the picture is in
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById<View>(R.id.item_thumb_tv_loading).visibility)
    }
}
