/*
 * Resolves a tab key to its page. It scans the registered tabs for the first whose key matches and
 * asks that tab to create a fragment. When that gives null, it falls back to getFragments().get().
 */
package app.ui.container.tab

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import app.feature.home.tabs.registry.TabRegistry
import app.media.model.ApiResult
import cn.ancandroidwak.hxbctsclean.R

/** Finds the page of a tab key among the registered tab providers. */
class TabContainerViewModel : ViewModel() {
    suspend fun loadTabResult(activity: FragmentActivity, tabKey: String): ApiResult<Fragment> {
        // If two tabs share a key, only the first in the map's iteration order is used.
        val tab = TabRegistry.getInstance().getTabMap().values.firstOrNull { it.getKey() == tabKey }
        val fragment = tab?.let { it.createFragment() ?: it.getFragments().get() }
        // A missing tab and a tab that yields no fragment both end here with code 1 and the
        // page-missing string. A found page returns code 0 with no message.
        return if (fragment != null) {
            ApiResult(0, null, fragment)
        } else {
            ApiResult(1, activity.getString(R.string.tab_container_page_missing))
        }
    }
}
