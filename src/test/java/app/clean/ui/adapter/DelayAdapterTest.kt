/*
 * Binds four SceneModel.Ranked host rows through DelayAdapter inside a MultiTypeAdapter on a
 * RecyclerView of fixed size, then checks what each row shows. The third constructor value is the
 * probe state: 1 is the only value that leaves the loading spinner visible, while 2 and 3 hide it.
 * The fourth value is the latency, shown as text in the delay view; it also sets the colour of the
 * rating text, and -1 marks a failed host.
 */
package app.clean.ui.adapter

import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding2.SceneModel
import com.drakeet.multitype.MultiTypeAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DelayAdapterTest {

    @Test
    fun hostRowsShowProbeStateAndColourTheLatencyFromGreenToRed() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val hosts = listOf(
            SceneModel.Ranked("probing", 0, 1, 0),
            SceneModel.Ranked("fast", 0, 2, 20),
            SceneModel.Ranked("slow", 0, 2, 300),
            SceneModel.Ranked("failed", 0, 3, -1),
        )
        val adapter = MultiTypeAdapter().apply {
            register(SceneModel.Ranked::class, DelayAdapter().apply { showValues = true }); items = hosts
        }
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        activity.setContentView(FrameLayout(activity).apply { addView(list, 480, 1200) })
        // Measuring and laying out by hand at 480 by 1200 makes the RecyclerView create and bind
        // all four holders now, so findViewHolderForAdapterPosition returns them without waiting
        // for a frame.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 1200)

        val rows = hosts.indices.map { (list.findViewHolderForAdapterPosition(it) as DelayAdapter.DelayViewHolder).binding }
        assertEquals("fast", rows[1].nameText.text.toString())
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE, View.GONE), rows.map { it.loadingProgress.visibility })
        assertEquals("20", rows[1].delayText.text.toString())
        // Colours as asserted: a latency of 20 gives green #15B464, 300 gives #F47F6F, and the
        // failed host with -1 gives #E53935 on both its rating text and its delay text.
        assertEquals(Color.parseColor("#15B464"), rows[1].ratingText.currentTextColor)
        assertEquals(Color.parseColor("#F47F6F"), rows[2].ratingText.currentTextColor)
        assertEquals(Color.parseColor("#E53935"), rows[3].ratingText.currentTextColor)
        assertEquals(Color.parseColor("#E53935"), rows[3].delayText.currentTextColor)
    }
}
