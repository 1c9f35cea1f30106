package app.background.tab

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class TabPagerAdapter(private val host: BackgroundFragment, activity: FragmentActivity) : FragmentStateAdapter(activity.supportFragmentManager, activity.lifecycle) {

    override fun createFragment(position: Int): Fragment {
        return host.items[position]
    }

    override fun getItemCount(): Int {
        return host.titles.size
    }

    // Pages are keyed by their fragment, so a new title list replaces the pages it rebuilt
    override fun getItemId(position: Int): Long = host.items[position].hashCode().toLong()

    override fun containsItem(itemId: Long): Boolean = host.items.any { it.hashCode().toLong() == itemId }
}
