/*
 * Moves a second view sideways while the list scrolls, but only when a drag on the list started
 * the scroll. Both float refs are shared with the caller. The x ref is only read here as a scale
 * factor, and the y ref carries the leftover fraction from one call to the next.
 */
package app.cleanup.ui3

import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref
import app.status.BrowseActivity

class ScrollSyncListener(
    private val owner: BrowseActivity, private val xAccumulator: Ref.FloatRef,
    private val yAccumulator: Ref.FloatRef
) :
    RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            // This marks the list as the scroll source, so the scroll callbacks below act only on
            // scrolls that a drag started.
            owner.scrollSource = BrowseActivity.ScrollSource.LIST
        }
        if (newState == RecyclerView.SCROLL_STATE_IDLE && owner.scrollSource == BrowseActivity.ScrollSource.LIST) {
            val position = owner.pageAdapter.selectedPosition
            // When a list-driven scroll comes to rest, the adapter's current selection is applied
            // again.
            owner.selectPage(position)
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (owner.scrollSource == BrowseActivity.ScrollSource.LIST) {
            // scale the scroll and keep the fractional remainder for the next call
            val scrolled = dx * xAccumulator.element + yAccumulator.element
            // For example, with dx 10, a scale of 0.35 and a carried 0.2, scrolled is 3.7, so the
            // view moves by 3 and 0.7 is kept. Float to int conversion truncates toward zero, so
            // -3.7 moves by -3 and keeps -0.7.
            val intScrollX = scrolled.toInt()
            yAccumulator.element = scrolled - intScrollX
            owner.binding.syncedView.scrollBy(intScrollX, 0)
        }
    }
}
