/*
 * Describes one tab: its title, string resource, key, type, and the fragment or fragment task
 * behind it. Its overridable flags default to enabled, selectable, not highlighted and no dark
 * status bar.
 */
package app.ui.tabs.model

import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import app.event.EventReporter
import base.common.calls.internal.CallHelper
import taskkit.core.Task

abstract class TabItem {

    @StringRes
    abstract fun getResId(): Int

    var title = ""
    /**
     * Holds the Fragment that TabPagerAdapter shows for this tab, and stays null until set.
     */
    var icon: Fragment? = null

    abstract fun getKey(): String
    abstract fun getType(): Int

    abstract fun createFragment(): Fragment?

    abstract fun getFragments(): Task<Fragment>

    open fun isEnabled(): Boolean = true
    open fun isSelectable(): Boolean = true
    open fun isDarkStatusBar(): Boolean = false
    open fun isHighlighted(): Boolean = false
    open fun getDefaultTitle(): String = title

    /**
     * Reports getKey() to EventReporter through CallHelper, passing the key once when the
     * parameters are built and again as a named entry in them.
     */
    open fun register() {
        val key = getKey()
        val params = CallHelper.newParams(byteArrayOf(), 75, key)
        params.put(oOOOoOo0.o0OoOOoO(byteArrayOf(), 150), key)
        CallHelper.report(byteArrayOf(), 120, EventReporter, params)
    }
}
