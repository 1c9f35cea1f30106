/*
 * Supplies one tab: the key "game", type 100, the game icon, and a title read from resources
 * through ActivityHelper's context on each call.
 */
package app.core.main.tab.page.provider

import androidx.fragment.app.Fragment
import app.common.core.ui.helper.ActivityHelper
import app.page.loader.PageSource
import app.ui.tabs.model.TabItem
import cn.ancandroidwak.hxbctsclean.R
import taskkit.core.Task

/** The Game tab (type 100): the page at "/mirorio/pages/home". */
class GameTabProvider : TabItem() {
    override fun getKey(): String {
        return "game"
    }

    override fun getFragments(): Task<Fragment> {
        // The page comes as a Task from PageSource for this path; createFragment returns null.
        return PageSource("/mirorio/pages/home")
    }

    override fun createFragment(): Fragment? {
        return null
    }

    override fun getType(): Int {
        return 100
    }

    override fun getResId(): Int {
        return R.drawable.main_tab_game
    }

    override fun getDefaultTitle(): String {
        return ActivityHelper.context().getString(R.string.main_tab_game)
    }
}
