/*
 * Reopens a tab's dropdown when an already selected tab is tapped again, and expects the tab's
 * custom view to be an ExpandableTabView. Selecting or unselecting a tab does nothing.
 */
package app.selection.ui

import com.google.android.material.tabs.TabLayout
import app.cleanup.popup.ExpandableTabView

class TabSelectionListener : TabLayout.OnTabSelectedListener {

    override fun onTabReselected(tab: TabLayout.Tab?) {
        (tab?.customView as ExpandableTabView).showDropdown()
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {}
    override fun onTabSelected(tab: TabLayout.Tab?) {}
}
