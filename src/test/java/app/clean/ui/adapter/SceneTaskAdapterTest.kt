/*
 * Checks that SceneTaskAdapter turns a StepConfig's state into its row. Three steps with states 1,
 * 2 and 3 are bound in a RecyclerView laid out by hand, and each row's spinner and status icon
 * visibility is read back. Only state 2 shows the spinner and only state 3 shows the icon, so
 * state 1 shows neither.
 */
package app.clean.ui.adapter

import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.config.url.StepConfig
import com.drakeet.multitype.MultiTypeAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SceneTaskAdapterTest {

    @Test
    fun stepRowsShowSpinnerWhileRunningAndIconWhenDone() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Each StepConfig gets a title from step1 to step3 and a lambda that returns true. Its
        // state is set after construction, to 1, 2 and 3 in list order.
        val steps = listOf(1, 2, 3).map { s -> StepConfig("step$s") { true }.apply { state = s } }
        // registered the way the scene task page registers it
        val adapter = MultiTypeAdapter().apply { register(StepConfig::class, SceneTaskAdapter()); items = steps }
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        activity.setContentView(FrameLayout(activity).apply { addView(list, 480, 800) })
        // Explicit measure and layout bind all three rows at once, so holders exist for positions
        // 0 to 2.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)

        val rows = (0..2).map { list.findViewHolderForAdapterPosition(it) as SceneTaskAdapter.SceneTaskHolder }
        assertEquals("step2", rows[1].binding.tvTitle.text.toString())
        assertEquals(listOf(View.GONE, View.VISIBLE, View.GONE), rows.map { it.binding.progressView.visibility })
        assertEquals(listOf(View.GONE, View.GONE, View.VISIBLE), rows.map { it.binding.ivStatus.visibility })
    }
}
