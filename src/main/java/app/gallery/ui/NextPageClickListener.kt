/*
 * Moves the host viewer forward one page on click, marks the scroll as button-driven and smoothly
 * scrolls the list to the new position.
 */
package app.gallery.ui

import android.view.View

import app.gallery.databinding.ListBinding
import viewer.page.ui.PageViewerActivity

class NextPageClickListener(
    private val host: PageViewerActivity,
) : View.OnClickListener {

    override fun onClick(view: View) {
        host.position += 1
        val position = host.position

        // The mode is set before scrolling, so ToolbarScrollListener sees BUTTON rather than
        // DRAGGING and skips its drag accounting.
        host.scrollMode =
            PageViewerActivity.ScrollMode.BUTTON
        (host.getViewBinding() as ListBinding).recyclerView.smoothScrollToPosition(position)
    }
}
