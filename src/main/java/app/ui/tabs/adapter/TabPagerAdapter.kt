/*
 * Pages a ViewPager through the fragment held in each TabItem's icon, throwing
 * IllegalArgumentException when one is null. update replaces the whole list.
 */
package app.ui.tabs.adapter

import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.ui.tabs.model.TabItem

/**
 * 类功能：标签页适配器
 */
class TabPagerAdapter(
    fragmentManager: FragmentManager
) : FragmentStatePagerAdapter(
    fragmentManager,
    BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
) {
    val items = mutableListOf<TabItem>()

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): Fragment =
        items[position].icon ?: throw IllegalArgumentException()

    /**
     * POSITION_NONE makes the pager drop and recreate every page on each notifyDataSetChanged.
     */
    override fun getItemPosition(item: Any): Int = POSITION_NONE

    /**
     * No state is returned, so pages are not restored after the adapter's state is saved.
     */
    override fun saveState(): Parcelable? = null

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {}

    fun update(data: List<TabItem>?) {
        items.clear()
        if (!data.isNullOrEmpty()) items.addAll(data)
        notifyDataSetChanged()
    }
}
