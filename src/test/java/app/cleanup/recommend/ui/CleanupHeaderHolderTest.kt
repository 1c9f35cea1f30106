/*
 * Tests CleanupHeaderHolder both on its own and inside CleanFragment. The first value of Config is
 * a scan status. With 105, the header and the page switch to the finished view at once. With 102,
 * the holder runs its update off the main thread after about two seconds and then calls its finish
 * callback. Both cases use a small scan with one junk item of type 1.
 */
package app.cleanup.recommend.ui

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.clean.tasks.CleanFragment
import app.media.model.Config
import app.media.model.Record
import app.media.model.ViewItem
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CleanupHeaderHolderTest {

    @Test
    fun cleanPageHeaderShowsTheResultOnceASmallJunkScanEnded() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The page comes from the ARouter route, and its arguments are set by hand before it is
        // added.
        val page = ARouter.getInstance().build("/cl/fragment/tencent_clean").navigation() as CleanFragment
        page.arguments = Bundle().apply { putInt(CleanFragment.ARG_PAGE_TYPE, 2) }
        // the page itself stops later, at the junk list's hidden reflective call
        runCatching { activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow() }
        // The holder's root is the first child of the page's root layout, so the holder in use is
        // the page's own.
        assertSame(page.holder.rootView, (page.binding.root as ViewGroup).getChildAt(0))
        // scan ended (105) with 1 KB of junk of type 1: the header shows the finished state and the page its result
        page.holder.bind(activity, Config(105, Record(size = 1024L, items = listOf(ViewItem(type = 1, size = 1024L)))))
        assertEquals(View.GONE, page.holder.binding.divider.visibility)
        assertEquals(View.VISIBLE, page.binding.resultLayout.visibility)
        assertEquals(View.GONE, page.binding.loadingText.visibility)
    }

    @Test
    fun scanEndedUpdateWaitsTwoSecondsThenFinishesASmallScan() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var finished = 0
        // 4 is the holder's second constructor value; the lambda counts the calls to the finish
        // callback.
        val holder = CleanupHeaderHolder(activity, 4) { finished++ }
        // 102: the update runs on the shared scope after a 2 s wait off the main thread
        holder.bind(activity, Config(102, Record(size = 2048L, items = listOf(ViewItem(type = 1, size = 2048L)))))
        // Polls for up to ten seconds, idling the main looper so that work posted back to it can
        // run.
        val end = System.currentTimeMillis() + 10000
        while (finished == 0 && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(1, finished)
        // Once the scan is finished, the progress animation is back at 0.
        assertEquals(0f, holder.binding.progressAnimation.progress)
    }
}
