/*
 * Labels each tab with the owner's title at the same index, so titles must cover every position.
 */
package app.background.tab

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class TabConfigurator(val owner: BackgroundFragment) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.setText(owner.titles.get(position))
    }
}
