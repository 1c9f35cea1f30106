/*
 * Serves a fixed list of fragments and their titles to a fragment pager.
 */
package app.cleanup.ui3

import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentActivity

class TabPagerAdapter(
        host: FragmentActivity, private val fragments: ArrayList<Fragment>, private val titles: List<CharSequence>,
        fm: FragmentManager, behavior: Int
) : FragmentPagerAdapter(fm, behavior) {
    override fun getPageTitle(position: Int): CharSequence {
        // The titles list is indexed with the same positions as the fragments list, so it needs at
        // least as many entries as there are fragments.
        return titles[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        // This returns the instance that was built beforehand, not a new fragment.
        return fragments[position]
    }
}
