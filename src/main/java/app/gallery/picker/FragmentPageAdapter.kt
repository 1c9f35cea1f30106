/*
 * Supplies ViewPager2 pages: the count comes from the given list, and each page is the owner's
 * item at that index, cast to Fragment.
 */
package app.gallery.picker

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentPageAdapter(
    private val owner: WallpaperMainFragment,
    private val items: List<*>,
    fragment: Fragment,
) : FragmentStateAdapter(fragment.childFragmentManager, fragment.lifecycle) {
    override fun getItemCount(): Int = items.size

    override fun createFragment(position: Int): Fragment = owner.items[position] as Fragment
}
