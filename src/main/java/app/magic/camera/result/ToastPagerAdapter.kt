/*
 * Supplies ViewPager2 pages. The count comes from items, but each page comes from owner.pageItems
 * at the same position.
 */
package app.magic.camera.result

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class ToastPagerAdapter(private val owner: CameraHomeFragment, private val items: List<*>, fragment: Fragment) : FragmentStateAdapter(fragment.childFragmentManager, fragment.lifecycle) {
    override fun createFragment(position: Int): Fragment {
        // pageItems must hold a Fragment at every index below items.size.
        return owner.pageItems[position] as Fragment
    }

    override fun getItemCount() = items.size
}
