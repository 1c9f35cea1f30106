/*
 * Lets tab helpers reach a host's pager, tab strip and TabItem list.
 */
package app.main.tabs

import androidx.viewpager.widget.ViewPager
import app.ui.tabs.model.TabItem
import com.google.android.material.tabs.TabLayout

interface TabContainer {
    fun getViewPager(): ViewPager
    fun getTabLayout(): TabLayout
    fun bindTab(position: Int, item: TabItem)
    fun getTabs(): List<TabItem>
    fun clearTabs()
    fun refresh()
}
