package app.common.core.ui.tab

import androidx.viewpager.widget.ViewPager
import app.ui.tabs.model.TabItem
import com.google.android.material.tabs.TabLayout

/** The screen that holds the tabs that a [MainTabController] drives. */
interface TabHost {
    fun getViewPager(): ViewPager
    fun getTabLayout(): TabLayout
    fun getTabs(): List<TabItem>?
    fun bindTab(index: Int, tab: TabItem?)
    fun onTabsReady()
}
