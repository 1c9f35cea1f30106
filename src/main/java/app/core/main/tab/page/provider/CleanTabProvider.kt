/*
 * Supplies one tab: the key "clean", type 2, the clean icon, and a title read from resources
 * through ActivityHelper's context on each call.
 */
package app.core.main.tab.page.provider

import androidx.fragment.app.Fragment
import app.common.core.ui.helper.ActivityHelper
import app.page.loader.PageSource
import app.ui.tabs.model.TabItem
import cn.ancandroidwak.hxbctsclean.R
import taskkit.core.Task

/** The Clean tab (type 2): the page at "/cleanupx/fragment/tab_home". */
class CleanTabProvider : TabItem() {
    override fun getKey(): String {
        return "clean"
    }

    override fun getFragments(): Task<Fragment> {
        // The page comes as a Task from PageSource for this path; createFragment builds nothing
        // directly.
        return PageSource("/cleanupx/fragment/tab_home")
    }

    override fun createFragment(): Fragment? {
        return null
    }

    override fun getType(): Int {
        return 2
    }

    override fun getResId(): Int {
        return R.drawable.main_tab_clean
    }

    override fun getDefaultTitle(): String {
        return ActivityHelper.context().getString(R.string.main_tab_clean)
    }
}
