package app.selection.ui

import com.google.android.material.tabs.TabLayout
import app.cleanup.popup.ExpandableTabView

class TabSelectionListener : TabLayout.o000o0o0 {

    override fun oOOOoOo0(tab: TabLayout.Tab?) {
        (tab?.oO0O0Oo as ExpandableTabView).showDropdown()
    }

    override fun oO0oOo0O(tab: TabLayout.Tab?) {}
    override fun o0oo0o0(tab: TabLayout.Tab?) {}
}
