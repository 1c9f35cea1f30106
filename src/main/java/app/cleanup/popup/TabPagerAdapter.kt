/*
 * Supplies a fixed list of fragments to a pager, one page per entry in list order.
 */
package app.cleanup.popup

import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Behavior flag 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the visible page is resumed.
 */
class TabPagerAdapter(val tabs: List<Fragment>, fragmentManager: FragmentManager) : FragmentPagerAdapter(
    fragmentManager,
    1
) {
    override fun getCount(): Int {
        return tabs.size
    }

    override fun getItem(i: Int): Fragment {
        return tabs[i]
    }
}
