/*
 * Checks that a CardItem whose grouping is a ViewAdder around a ViewHost hands the parent, views
 * and layout params to that host only once the parent is attached to a window. Creating the card's
 * view with BaseViewBinder is not enough on its own.
 */
package ads.dialog.view

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.media.model.ProgressListener
import app.ui.binder.BaseViewBinder
import app.ui.config.model.CardItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import render.host.ViewHost

@RunWith(RobolectricTestRunner::class)
class ViewAdderTest {
    @Test
    fun aBoundAdCardHandsItsViewsToTheAdOnceAttached() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var got: Triple<ViewGroup, List<View>, FrameLayout.LayoutParams>? = null
        val ad = ViewHost { parent, views, params -> got = Triple(parent, views, params) }
        // The view passed here is what createContent returns below, so the binder inflates
        // nothing.
        val item = CardItem(1, "t", "s", View(activity), 2, null, "u", "f", null)
        // The unchecked cast is needed because grouping is typed with concrete generic arguments.
        @Suppress("UNCHECKED_CAST")
        item.grouping = ViewAdder(ad) as ProgressListener<ViewGroup, List<View>>
        val parent = FrameLayout(activity)
        object : BaseViewBinder() {
            override fun createContent(context: Context, parent: ViewGroup, item: CardItem): View = item.view
        }.createView(activity, parent, item)
        // Right after createView the parent is not attached yet, so nothing has been handed over.
        assertEquals(null, got)

        // Attaching the parent to the window starts the hand-off; the params must fill the parent
        // in both directions.
        activity.setContentView(parent)
        assertSame(parent, got!!.first)
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, got!!.third.width)
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, got!!.third.height)
    }
}
