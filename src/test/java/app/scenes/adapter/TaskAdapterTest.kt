/*
 * Binds two Task rows through a MultiTypeAdapter with TaskAdapter registered for Task, then checks
 * each row's visibility. The task in state 2 hides its state icon and shows its progress, while
 * the task in state 3 shows the icon and hides the progress.
 */
package app.scenes.adapter

import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.model.attribute.Task
import com.drakeet.multitype.MultiTypeAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TaskAdapterTest {

    @Test
    fun aDoneTaskShowsItsIconAndAnyOtherStateItsProgress() {
        val running = Task("scan cache") { true }.apply { state = 2 }
        val done = Task("scan apks") { true }.apply { state = 3 }
        // the row binder takes any item (its base is an ItemViewBinder<Any, ...>), registered for the task class
        @Suppress("UNCHECKED_CAST")
        val adapter = MultiTypeAdapter(listOf(running, done)).apply { register(Task::class.java as Class<Any>, TaskAdapter()) }
        val parent = FrameLayout(ApplicationProvider.getApplicationContext())
        // Creates a holder for the position's view type and binds it right away, doing by hand
        // what a RecyclerView would do, without laying out a list.
        fun row(position: Int): RecyclerView.ViewHolder =
            adapter.createViewHolder(parent, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }

        // The cast relies on TaskAdapter creating TaskHolder instances for its rows.
        val first = row(0) as TaskAdapter.TaskHolder
        assertEquals("scan cache", first.name.text.toString())
        assertEquals(View.GONE, first.state.visibility)
        assertEquals(View.VISIBLE, first.progress.visibility)
        // Only visibilities are compared for the second row, the done task in state 3.
        val second = row(1) as TaskAdapter.TaskHolder
        assertEquals(View.VISIBLE, second.state.visibility)
        assertEquals(View.GONE, second.progress.visibility)
    }
}
