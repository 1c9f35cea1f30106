/*
 * Supplies one tab: the key "discover", type 600, the discover icon, and a title read from
 * resources through ActivityHelper's context on each call.
 */
package app.core.main.tab.page.provider

import androidx.fragment.app.Fragment
import app.common.core.ui.helper.ActivityHelper
import app.page.loader.PageSource
import app.ui.tabs.model.TabItem
import cn.ancandroidwak.hxbctsclean.R
import taskkit.core.Task

/** The Discover tab (type 600): the page at "/magic/camera/home". */
class DiscoverTabProvider : TabItem() {
    override fun getKey(): String {
        return "discover"
    }

    override fun getFragments(): Task<Fragment> {
        // The page comes as a Task from PageSource for this path; createFragment builds nothing
        // directly.
        return PageSource("/magic/camera/home")
    }

    override fun createFragment(): Fragment? {
        return null
    }

    override fun getType(): Int {
        return 600
    }

    override fun getResId(): Int {
        return R.drawable.main_tab_discover
    }

    override fun getDefaultTitle(): String {
        return ActivityHelper.context().getString(R.string.main_tab_discover)
    }
}
