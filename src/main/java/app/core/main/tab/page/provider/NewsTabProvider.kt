/*
 * Supplies one tab: the key "news", type 3, the news icon, and a title read from resources through
 * ActivityHelper's context on each call.
 */
package app.core.main.tab.page.provider

import androidx.fragment.app.Fragment
import app.common.core.ui.helper.ActivityHelper
import app.page.loader.PageSource
import app.ui.tabs.model.TabItem
import cn.ancandroidwak.hxbctsclean.R
import taskkit.core.Task

/** The News tab (type 3): the page at "/quavilor/fragment/news". */
class NewsTabProvider : TabItem() {
    override fun getKey(): String {
        return "news"
    }

    override fun getFragments(): Task<Fragment> {
        // The page comes as a Task from PageSource for this path; createFragment builds nothing
        // directly.
        return PageSource("/quavilor/fragment/news")
    }

    override fun createFragment(): Fragment? {
        return null
    }

    override fun getType(): Int {
        return 3
    }

    override fun getResId(): Int {
        return R.drawable.main_tab_news
    }

    override fun getDefaultTitle(): String {
        return ActivityHelper.context().getString(R.string.main_tab_news)
    }
}
