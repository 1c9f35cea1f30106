/*
 * Tracks user drags on the viewer's list. When a drag starts, it syncs the host position from
 * pageTracker and switches to DRAGGING mode. In that mode, horizontal deltas build up in
 * pageSlider until they pass pageThreshold and are then turned into whole steps. The fractional
 * part is kept in scrollRemainder. The Ref holders are shared with whoever creates the listener,
 * so their values persist across callbacks.
 */
package app.gallery.ui

import androidx.recyclerview.widget.RecyclerView

import kotlin.jvm.internal.Ref
import kotlin.math.abs

import viewer.page.ui.PageViewerActivity

class ToolbarScrollListener(private val host: PageViewerActivity, private val pageSlider: Ref.IntRef, private val pageThreshold: Ref.FloatRef, private val scrollRemainder: Ref.FloatRef) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            val page = host.pageTracker
            host.position = page.currentPosition
            host.scrollMode = PageViewerActivity.ScrollMode.DRAGGING
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        
        if (host.scrollMode == PageViewerActivity.ScrollMode.DRAGGING) {
            pageSlider.element += dx
            if (abs(pageSlider.element) > pageThreshold.element) {
                // Example: threshold 100, slider 250 and remainder 0.4 give 2.5 + 0.4 = 2.9 steps,
                // so the amount is 2 and the new remainder is 0.9.
                var scrollSteps: Float = pageSlider.element / pageThreshold.element
                scrollSteps += scrollRemainder.element
                // toInt truncates toward zero, so a negative drag of -250 gives -2 with a
                // remainder of -0.5.
                val scrollAmount: Int = scrollSteps.toInt()
                // Keep only the fractional part for the next step
                scrollRemainder.element = scrollSteps - scrollAmount.toFloat()
                pageSlider.element = 0
            }
        }
    }
}
