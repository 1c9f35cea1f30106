/*
 * Lays out a list of pages that snap one at a time through a PageSnapHelper, and reports page
 * events to an optional PagerCallback. onAttachedToWindow wires the snap helper and the child
 * attach listener to the RecyclerView, so snapping and page events only start after it runs. Each
 * scroll call stores its step in scrollDelta, and PagerScrollListener reads it to tell drag
 * direction when a page detaches. When scrolling goes idle, the snapped page is reported as
 * selected.
 */
package app.wallpaper.popup

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import support.recycler.layout.ListLayoutManager
import support.recycler.layout.PageSnapHelper

class PagerLayoutManager(context: Context): ListLayoutManager(1, false){
    var recyclerView: RecyclerView? = null
    /**
     * Last scroll step from either scroll method; only its sign is used, with zero counting as
     * forward.
     */
    var scrollDelta = 0
    var callback: PagerCallback? = null
    val attachListener: RecyclerView.OnChildAttachStateChangeListener = PagerScrollListener(this)
    var snapHelper: PageSnapHelper = PageSnapHelper()

    override fun onLayoutChildren(
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State
    ) {
        super.onLayoutChildren(recycler, state)
    }

    override fun scrollHorizontallyBy(
        dx: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State
    ): Int {
        scrollDelta = dx
        val res = super.scrollHorizontallyBy(dx, recycler, state)
        return res
    }

    override fun onScrollStateChanged(state: Int) {
        when(state){
            RecyclerView.SCROLL_STATE_DRAGGING -> {
                val view = snapHelper.findSnapView(this)
                if(view != null)
                    getPosition(view)
            }
            RecyclerView.SCROLL_STATE_SETTLING -> {
                val view = snapHelper.findSnapView(this)
                if(view != null)
                    getPosition(view)
            }
            RecyclerView.SCROLL_STATE_IDLE -> {
                // Report the snapped page and whether it is the last one
                val view = snapHelper.findSnapView(this)
                if(view != null){
                    val pos = getPosition(view)
                    // Reports only when exactly one child is attached and a callback is set; e.g.
                    // with 5 items, settling on position 4 passes bottom = true.
                    if(callback != null && getChildCount() == 1)
                        callback!!.onPageSelected(pos, pos == getItemCount() - 1)
                }
            }
        }
    }

    override fun onAttachedToWindow(view: RecyclerView) {
        // Attaching here lets findSnapView locate the page to report when scrolling stops.
        snapHelper.attachToRecyclerView(view)
        this.recyclerView = view
        recyclerView!!.addOnChildAttachStateChangeListener(attachListener)
    }
    override fun scrollVerticallyBy(
        dy: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State
    ): Int {
        // Stored before the orientation check, so a rejected vertical step still updates the
        // direction.
        scrollDelta = dy
        // No vertical scrolling in horizontal orientation
        if (mOrientation == 0) {
            return 0
        }
        return scrollBy(dy, recycler, state)
    }
}
