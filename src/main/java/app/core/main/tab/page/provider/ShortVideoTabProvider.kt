/*
 * Supplies the ShortVideo tab's fixed settings as a TabItem. The key, type number and icon are
 * constants, the PageSource is given an empty route, and createFragment gives no fragment.
 */
package app.core.main.tab.page.provider

import androidx.fragment.app.Fragment
import app.common.core.ui.helper.ActivityHelper
import app.page.loader.PageSource
import app.ui.tabs.model.TabItem
import cn.ancandroidwak.hxbctsclean.R
import taskkit.core.Task

/** The ShortVideo tab (type 5): no page (the tree holds none for it). */
class ShortVideoTabProvider : TabItem() {
    override fun getKey(): String {
        return "short_video"
    }

    override fun getFragments(): Task<Fragment> {
        return PageSource("")
    }

    override fun createFragment(): Fragment? {
        return null
    }

    override fun getType(): Int {
        return 5
    }

    override fun getResId(): Int {
        return R.drawable.main_tab_short_video
    }

    /**
     * The title is looked up on every call through ActivityHelper's context, so it follows that
     * context's current resources and locale.
     */
    override fun getDefaultTitle(): String {
        return ActivityHelper.context().getString(R.string.main_tab_short_video)
    }
}
