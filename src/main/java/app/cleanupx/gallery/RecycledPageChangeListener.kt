package app.cleanupx.gallery

import androidx.viewpager.widget.ViewPager
import app.cleanup.ui3.CleanupFragment
import app.cleanup.ui3.TabPagerAdapter
import lqd.gallery.ui.RecycledActivity

/** Makes the selected page's source tag the recycle-bin activity's current tab key. */
class RecycledPageChangeListener(private val activity: RecycledActivity) : ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) {
        val page = (activity.binding.viewPager.adapter as TabPagerAdapter).getItem(position)
        activity.tabKey = (page as CleanupFragment).sourceTag
    }
}
