/*
 * Attaches the video clean page to a plain activity and, although the attach throws, checks that
 * its pager and its tab layout already hold two tabs each.
 */
package app.selection.ui

import androidx.appcompat.app.AppCompatActivity
import app.cleanup.popup.TabPagerAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VideoRecycleBinTest {

    @Test
    fun pageSetsUpItsTwoGridTabsAndStopsAtTheDropdownsHiddenDensityCall() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = VideoCleanFragment()
        assertThrows(NoSuchMethodException::class.java) {
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        }
        assertEquals(2, page.binding.viewPager.adapter!!.count)
        assertEquals(2, page.binding.tabLayout.tabCount)
        // a grid tab is added as the page's own child (where it stops at its hidden argument keys)
        val pager = page.binding.viewPager
        val adapter = pager.adapter as TabPagerAdapter
        // startUpdate, instantiateItem and finishUpdate are called by hand in the order a pager
        // uses them, and runCatching absorbs the grid tab's failure so the parent check below can
        // still run.
        runCatching { adapter.startUpdate(pager); adapter.instantiateItem(pager, 0); adapter.finishUpdate(pager) }
        assertSame(page, adapter.tabs[0].parentFragment)
    }
}
