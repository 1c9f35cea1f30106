/*
 * Checks PagerLayoutManager's callbacks on a 100 by 100 RecyclerView holding three 100 by 100
 * items, so one item fills the view. The pager helper attaches a PagerCallback that records each
 * call as a string in events, then measures and lays out the list once. One test scrolls to the
 * last item and signals idle, expecting page 2 to be reported as selected and last. The other sets
 * a negative scroll delta and detaches the first child, expecting exactly one backward drag
 * report.
 */
package app.wallpaper

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.wallpaper.popup.PagerCallback
import app.wallpaper.popup.PagerLayoutManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PagerLayoutManagerTest {

    /**
     * JUnit makes a new test instance for each test, so every test starts with an empty list.
     */
    private val events = mutableListOf<String>()

    private fun pager(): Pair<RecyclerView, PagerLayoutManager> {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val list = RecyclerView(context)
        val manager = PagerLayoutManager(context)
        manager.callback = object : PagerCallback {
            override fun onPageSelected(pos: Int, bottom: Boolean) { events += "selected $pos $bottom" }
            override fun onPageDragged(forward: Boolean, pos: Int) { events += "dragged $forward $pos" }
            override fun onPageSettled() { events += "settled" }
        }
        list.layoutManager = manager
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                View(parent.context).apply { layoutParams = RecyclerView.LayoutParams(100, 100) }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            override fun getItemCount() = 3
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 100, 100)
        return list to manager
    }

    @Test
    fun pagerReportsTheSnappedPageAndWhetherItIsTheLast() {
        val (list, manager) = pager()
        manager.scrollToPosition(2)
        // scrollToPosition only requests a new layout. Measuring and laying out again makes the
        // scroll take effect before idle is signalled.
        list.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 100, 100)
        // The idle state is passed in directly, so the manager reports the page now on screen
        // without any fling.
        manager.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE)
        // Position 2 is the last of the 3 items, so the bottom flag is true.
        assertEquals("selected 2 true", events.last())
    }

    @Test
    fun aBackwardDragIsReportedOnceAsBackward() {
        val (list, manager) = pager()
        // Drops anything the initial layout reported, so only the drag is counted.
        events.clear()
        // A negative delta means a backward move. Detaching the child at position 0 should yield
        // forward = false for position 0.
        manager.scrollDelta = -10
        manager.attachListener.onChildViewDetachedFromWindow(list.getChildAt(0))
        assertEquals(listOf("dragged false 0"), events)
    }
}
