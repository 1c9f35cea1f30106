/*
 * Binds one AccountInfo through a MultiTypeAdapter registered with ChangeBgAdapter, inside a
 * RecyclerView laid out at 1080 by 1920, and checks the resulting ChangeBgHolder. The holder must
 * show the item's text fields, keep its loading view visible, and give the image the item's width
 * of 200. Two quick clicks on the card must reach the listener only once, carrying position 0 and
 * the item's file URL.
 */
package app.wallpaper

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.image.model.AccountInfo
import app.wallpaper.adapter.ChangeBgAdapter
import app.wallpaper.adapter.ChangeBgHolder
import com.drakeet.multitype.MultiTypeAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChangeBgAdapterTest {

    @Test
    fun backgroundCardShowsItsTextsAndHandsItsClickOn() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val clicks = mutableListOf<String>()
        val adapter = MultiTypeAdapter()
        adapter.register(AccountInfo::class, ChangeBgAdapter(object : ChangeBgAdapter.ChangeBgClickListener {
            override fun onItemClick(v: View, position: Int, url: String?) { clicks += "$position $url" }
        }))
        adapter.items = listOf(AccountInfo("man", "", "file:///none.png", "Sea", "12", "34", 200, 300))
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = adapter
        activity.setContentView(list)
        // An explicit measure and layout makes the RecyclerView create and bind the first holder
        // now. Without it, findViewHolderForAdapterPosition would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)

        val holder = list.findViewHolderForAdapterPosition(0) as ChangeBgHolder
        assertEquals("Sea", holder.tvImageText.text.toString())
        assertEquals("12", holder.tvUserCount.text.toString())
        assertEquals("34", holder.tvZan.text.toString())
        assertEquals(View.VISIBLE, holder.tvLoading.visibility)
        assertEquals(200, holder.image.layoutParams.width)

        holder.cardView.performClick()
        // The second click follows the first immediately, so the single entry expected below shows
        // that repeated clicks are dropped.
        holder.cardView.performClick()
        // Idling runs anything the clicks posted before the recorded calls are compared.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("0 file:///none.png"), clicks)
    }
}
