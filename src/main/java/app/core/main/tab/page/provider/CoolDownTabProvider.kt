/*
 * Supplies one tab: the key "cool_down", type 8, the cool-down icon, and a title read from
 * resources through ActivityHelper's context on each call.
 */
package app.core.main.tab.page.provider

import androidx.fragment.app.Fragment
import app.common.core.ui.helper.ActivityHelper
import app.page.loader.PageSource
import app.ui.tabs.model.TabItem
import cn.ancandroidwak.hxbctsclean.R
import taskkit.core.Task

/** The CoolDown tab (type 8): no page (the tree holds none for it). */
class CoolDownTabProvider : TabItem() {
    override fun getKey(): String {
        return "cool_down"
    }

    override fun getFragments(): Task<Fragment> {
        // Hands an empty path to PageSource; createFragment also returns null, so there is no
        // direct page.
        return PageSource("")
    }

    override fun createFragment(): Fragment? {
        return null
    }

    override fun getType(): Int {
        return 8
    }

    override fun getResId(): Int {
        return R.drawable.main_tab_cool_down
    }

    override fun getDefaultTitle(): String {
        return ActivityHelper.context().getString(R.string.main_tab_cool_down)
    }
}
