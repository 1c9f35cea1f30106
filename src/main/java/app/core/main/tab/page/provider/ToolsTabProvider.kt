/*
 * Supplies the Tools tab's fixed settings as a TabItem. The key, type number, icon and page route
 * are constants, and createFragment gives no fragment, so the page comes only through the
 * PageSource.
 */
package app.core.main.tab.page.provider

import androidx.fragment.app.Fragment
import app.common.core.ui.helper.ActivityHelper
import app.page.loader.PageSource
import app.ui.tabs.model.TabItem
import cn.ancandroidwak.hxbctsclean.R
import taskkit.core.Task

/** The Tools tab (type 400): the page at "/cleanupx/fragment/tools". */
class ToolsTabProvider : TabItem() {
    override fun getKey(): String {
        return "tools"
    }

    override fun getFragments(): Task<Fragment> {
        return PageSource("/cleanupx/fragment/tools")
    }

    override fun createFragment(): Fragment? {
        return null
    }

    override fun getType(): Int {
        return 400
    }

    override fun getResId(): Int {
        return R.drawable.main_tab_tools
    }

    /**
     * The title is looked up on every call through ActivityHelper's context, so it follows that
     * context's current resources and locale.
     */
    override fun getDefaultTitle(): String {
        return ActivityHelper.context().getString(R.string.main_tab_tools)
    }
}
