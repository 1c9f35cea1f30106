package app.wallpaper

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.image.model.DownloadRequest
import app.wallpaper.adapter.ChangeBgTextHolder
import app.wallpaper.adapter.ShowImageAdapter
import com.drakeet.multitype.MultiTypeAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ShowImageAdapterTest {

    @Test
    fun wallpaperCardShowsItsTextsAndHandsTheFullImageOnOncePerClickWindow() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val clicks = mutableListOf<String>()
        val adapter = MultiTypeAdapter()
        adapter.register(DownloadRequest::class, ShowImageAdapter(object : ShowImageAdapter.ShowImageClickListener {
            override fun onItemClick(v: View, position: Int, url: String) { clicks += "$position $url" }
        }))
        adapter.items = listOf(
            DownloadRequest("1", "Sea", "file:///full.png", "", "", "static", "12", "34", 200, 300, false)
        )
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = adapter
        activity.setContentView(list)
        // Measuring and laying out at a fixed size creates and binds the holder now; otherwise the
        // lookup below would find nothing.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)

        val holder = list.findViewHolderForAdapterPosition(0) as ChangeBgTextHolder
        assertEquals("Sea", holder.tvImageText.text.toString())
        assertEquals("12", holder.tvUserCount.text.toString())
        assertEquals("34", holder.tvZan.text.toString())
        assertEquals(300, holder.image.layoutParams.height)

        holder.cardView.performClick()
        // The second click comes right after the first, so the one expected entry shows that
        // repeated clicks are dropped.
        holder.cardView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("0 file:///full.png"), clicks)
    }
}
