/*
 * Drives two reward entry points under Robolectric and checks where each one stops. The first test
 * feeds the WebView's scroll listener offsets on either side of two thirds of the display height.
 * The second invokes a FinishAction on a GalleryActivity. Both tests expect ARouter's
 * HandlerException once navigation is tried.
 */
package app.download.bridge

import android.view.View
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import app.download.progress.events.FinishAction
import app.ui.gallery.GalleryActivity
import com.alibaba.android.arouter.exception.HandlerException
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class ScrollRewardTest {

    @Test
    fun webPageAsksTheRewardServiceOnlyPastTwoThirdsOfTheScreen() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = WebFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val webView = page.requireView() as WebView
        // View stores its scroll listener in a private ListenerInfo holder, so reflection reads
        // mListenerInfo first and then the listener field inside it.
        val info = ReflectionHelpers.getField<Any>(webView, "mListenerInfo")
        val listener = ReflectionHelpers.getField<View.OnScrollChangeListener>(info, "mOnScrollChangeListener")
        val height = activity.resources.displayMetrics.heightPixels
        // The mark comes from integer division: on a 1920-pixel display it is 1280, so scrollY
        // 1279 must leave isNavigating false.
        listener.onScrollChange(webView, 0, height * 2 / 3 - 1, 0, 0)
        assertFalse(page.isNavigating.get())
        // past the mark it opens the task service, whose route is hidden (ARouter refuses the empty path)
        val failure = runCatching { listener.onScrollChange(webView, 0, height * 2 / 3, 0, 0) }.exceptionOrNull()
        assertTrue(failure is HandlerException)
    }

    @Test
    fun photoScanFinishStopsAtItsHiddenRoute() {
        // The activity is only created, not set up; the action still has a context to navigate
        // from.
        val activity = Robolectric.buildActivity(GalleryActivity::class.java).get()
        val failure = runCatching { FinishAction(activity).invoke(0) }.exceptionOrNull()
        assertTrue(failure is HandlerException)
        // A false isFinishing shows that the thrown navigation leaves the activity open.
        assertFalse(activity.isFinishing)
    }
}
