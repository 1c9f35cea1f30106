package app.common.core.ui.tab

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.ui.tabs.adapter.TabPagerAdapter
import app.ui.tabs.badge.Badgeable
import app.ui.tabs.badge.TabViewFactory
import app.ui.tabs.model.TabItem
import com.google.android.material.tabs.TabLayout

/**
 * Drives the main screen's tabs: builds the pages of the tabs that its [host] gives (a tab without a page or
 * that can't be selected is left out), gives each tab its custom view, reports selections and selects by type.
 */
class MainTabController(val owner: FragmentActivity, val host: TabHost) : LifecycleEventObserver {

    val adapter: TabPagerAdapter by lazy { TabPagerAdapter(owner.supportFragmentManager) }

    /** The tabs shown, in order. */
    var items: List<TabItem> = emptyList()
        private set

    val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab ?: return
            host.bindTab(tab.position, items.getOrNull(tab.position))
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {}

        override fun onTabReselected(tab: TabLayout.Tab?) {}
    }

    /** (Re)builds the tabs from the host's list and tells the host when they are ready. */
    fun init() {
        val tabs = host.getTabs().orEmpty()
        tabs.forEach { tab ->
            if (tab.isSelectable() && tab.icon == null) {
                tab.icon = try {
                    tab.createFragment() ?: tab.getFragments().get()
                } catch (t: Throwable) {
                    t.printStackTrace()
                    null
                }
            }
        }
        items = tabs.filter { it.isSelectable() && it.icon != null }

        val viewPager = host.getViewPager()
        if (viewPager.adapter == null) viewPager.adapter = adapter
        adapter.update(items)

        val tabLayout = host.getTabLayout()
        for (index in 0 until tabLayout.tabCount) {
            val tab = tabLayout.getTabAt(index) ?: continue
            val item = items.getOrNull(index) ?: continue
            tab.text = item.title
            tab.customView = TabViewFactory.create(owner, tab, item) as View
        }
        items.forEach { item ->
            if (TabStatusHelper.isShown(item.getType())) setStatus(item.getType(), true)
        }
        host.onTabsReady()
    }

    fun selectTab(type: Int) {
        val index = items.indexOfFirst { it.getType() == type }
        if (index >= 0) host.getTabLayout().getTabAt(index)?.select()
    }

    /** Shows or hides the dot on the tab of [type]. */
    fun setStatus(type: Int, show: Boolean) {
        val index = items.indexOfFirst { it.getType() == type }
        if (index < 0) return
        (host.getTabLayout().getTabAt(index)?.customView as? Badgeable)?.setBadge(show)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            source.lifecycle.removeObserver(this)
            items = emptyList()
        }
    }
}
