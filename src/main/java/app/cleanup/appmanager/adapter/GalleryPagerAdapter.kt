/*
 * Gives a pager a fixed list of fragments and remembers which fragment the pager last made
 * primary.
 */
package app.cleanup.appmanager.adapter

import android.view.ViewGroup
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.Fragment

class GalleryPagerAdapter(
    fm: FragmentManager,
    items: ArrayList<Fragment>
) : FragmentPagerAdapter(fm) {

    val items: List<Fragment> = items

    /**
     * Set only in setPrimaryItem; reading it before the pager's first call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var primaryItem: Fragment

    override fun setPrimaryItem(container: ViewGroup, position: Int, item: Any) {
        primaryItem = item as Fragment
        super.setPrimaryItem(container, position, item)
    }

    override fun getItem(position: Int) = items[position]

    override fun getCount(): Int = items.size

}
