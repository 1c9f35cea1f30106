/*
 * Drives three listeners against one live PageViewerActivity. NextPageClickListener advances the
 * position by one in button mode. ToolbarScrollListener switches to dragging mode and takes the
 * page the list shows. FinishActivityClickListener closes the activity. Each assertion sees the
 * state left by the step before it.
 */
package app.gallery.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.gallery.databinding.ListBinding
import kotlin.jvm.internal.Ref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import viewer.page.ui.PageViewerActivity

@RunWith(RobolectricTestRunner::class)
class PageViewerListenersTest {

    /** Next page moves on by button; a drag takes the page the list shows (none here); close finishes the viewer. */
    @Test
    fun nextPageDragAndClose() {
        val activity = Robolectric.buildActivity(PageViewerActivity::class.java).setup().get()
        NextPageClickListener(activity).onClick(View(activity))
        assertEquals(1, activity.position)
        assertEquals(PageViewerActivity.ScrollMode.BUTTON, activity.scrollMode)

        val list = (activity.getViewBinding() as ListBinding).recyclerView
        // The Ref holders are the mutable values the scroll listener reads and writes; only the
        // threshold is given a value, 100.
        val threshold = Ref.FloatRef().apply { element = 100f }
        ToolbarScrollListener(activity, Ref.IntRef(), threshold, Ref.FloatRef()).onScrollStateChanged(list, RecyclerView.SCROLL_STATE_DRAGGING)
        assertEquals(PageViewerActivity.ScrollMode.DRAGGING, activity.scrollMode)
        // The list has no laid-out items, so the page taken from it is RecyclerView.NO_POSITION
        // (-1), replacing the 1 set above.
        assertEquals(RecyclerView.NO_POSITION, activity.position)

        FinishActivityClickListener(activity).onClick(View(activity))
        assertTrue(activity.isFinishing)
    }
}
