/*
 * Adds extra scrolling to the activity's horizontal list while the user drags. Drag distance is
 * summed until it passes a step size, and then the list is moved by a scaled amount. The three Ref
 * holders come from the creator, so the running total, step size and leftover fraction last across
 * callbacks.
 */
package app.cleanup.ui3

import androidx.recyclerview.widget.RecyclerView
import app.status.BrowseActivity
import kotlin.jvm.internal.Ref
import kotlin.math.abs

class PagedScrollListener(
    private val activity: BrowseActivity,
    private val scrollAccumulator: Ref.IntRef,
    private val stepSize: Ref.FloatRef,
    private val pendingScroll: Ref.FloatRef
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Only the dragging state sets the source; other states leave it as it was.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            activity.scrollSource = BrowseActivity.ScrollSource.DRAG
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        if (activity.scrollSource == BrowseActivity.ScrollSource.DRAG) {
            scrollAccumulator.element += dx

            // The absolute value lets leftward drags, with negative dx, reach the threshold too.
            if (abs(scrollAccumulator.element) > stepSize.element) {
                // Example: a total of 30 with a step of 10 gives 3.0; a pending 0.4 then becomes
                // 3.4, the list scrolls 3 pixels, and 0.4 carries over.
                val step = scrollAccumulator.element / stepSize.element
                pendingScroll.element += step
                val scrollAmount = pendingScroll.element.toInt()

                // Keep the fractional part for the next scroll
                pendingScroll.element -= scrollAmount
                activity.binding.horizontalList.scrollBy(scrollAmount, 0)
                // The total is cleared only after a scroll, so small drags keep adding up.
                scrollAccumulator.element = 0
            }
        }
    }
}
