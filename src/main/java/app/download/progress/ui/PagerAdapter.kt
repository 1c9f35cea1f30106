/*
 * ViewPager2 adapter that builds each tab's fragment on demand from a position-keyed map of
 * TabFragmentFactory instances, with the map's size setting the page count.
 */
package app.download.progress.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class PagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(
    activity.supportFragmentManager, activity.lifecycle
){
    private val factories: Map<Int, () -> Fragment> = mapOf(
        0 to TabFragmentFactory.FIRST_PAGE,
        1 to TabFragmentFactory.SECOND_PAGE
    )
    override fun getItemCount() = factories.size

    override fun createFragment(position: Int): Fragment {
        // A position missing from the map throws IndexOutOfBoundsException.
        return factories[position]?.invoke() ?: throw IndexOutOfBoundsException()
    }
}
