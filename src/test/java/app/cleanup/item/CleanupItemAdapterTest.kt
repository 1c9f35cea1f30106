package app.cleanup.item

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding2.SceneModel.TypeHolder
import app.ui.dialog2.ItemClickAdapter
import com.app.feature.cleanup.R
import com.drakeet.multitype.MultiTypeAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CleanupItemAdapterTest {

    @Test
    fun rowShowsItsPointAndHandsOnTheFixTap() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val point = TypeHolder("")
        var tapped: TypeHolder? = null
        val rows = CleanupItemAdapter().apply {
            itemClickListener = object : ItemClickAdapter.OnItemClickListener<TypeHolder> {
                override fun onItemClick(view: View, position: Int, item: TypeHolder) {
                    tapped = item
                }
            }
        }
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = MultiTypeAdapter(listOf(point)).apply { register(TypeHolder::class.java, rows) }
        }
        activity.setContentView(list)
        shadowOf(Looper.getMainLooper()).idle()
        val row = list.findViewHolderForAdapterPosition(0) as CleanupItemAdapter.ItemHolder
        // every type key is hidden (""), so a point of type "" meets the first branch, the notification point
        assertEquals(R.drawable.cleanup_icon_point_notify, shadowOf(row.binding.ivIcon.drawable).createdFromResId)
        row.binding.button.performClick()
        assertSame(point, tapped)
    }
}
