/*
 * Sets each tab's text from the titles entry at the tab's position, cast to CharSequence.
 */
package app.gallery.picker

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class TabTitleBinder(val titles: List<Any?>) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = titles[position] as CharSequence?
    }
}
