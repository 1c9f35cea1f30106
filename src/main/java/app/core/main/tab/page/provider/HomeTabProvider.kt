/*
 * Supplies one tab: the key "home", type 1, the home icon, and a title read from resources through
 * ActivityHelper's context on each call.
 */
package app.core.main.tab.page.provider

import androidx.fragment.app.Fragment
import app.common.core.ui.helper.ActivityHelper
import app.page.loader.PageSource
import app.ui.tabs.model.TabItem
import cn.ancandroidwak.hxbctsclean.R
import taskkit.core.Task

/** The Home tab (type 1): the page at "/v_cl/fragment/home". */
class HomeTabProvider : TabItem() {
    override fun getKey(): String {
        return "home"
    }

    override fun getFragments(): Task<Fragment> {
        // The page comes as a Task from PageSource for this path; createFragment returns null.
        return PageSource("/v_cl/fragment/home")
    }

    override fun createFragment(): Fragment? {
        return null
    }

    override fun getType(): Int {
        return 1
    }

    override fun getResId(): Int {
        return R.drawable.main_tab_home
    }

    override fun getDefaultTitle(): String {
        return ActivityHelper.context().getString(R.string.main_tab_home)
    }
}
