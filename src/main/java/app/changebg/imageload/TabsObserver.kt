/*
 * Each time the observed list changes, this adds one tab per tag to the tab bar and then attaches
 * a TabSelectionHandler.
 */
package app.changebg.imageload

import androidx.lifecycle.Observer
import app.background.edit.BackgroundEditActivity

class TabsObserver(private val activity: BackgroundEditActivity) :
    Observer<List<String>> {
    override fun onChanged(tags: List<String>) {
        // Tabs are appended in list order; an empty list adds none but still registers the
        // handler.
        for (preSelect in tags) {
                val tab = activity.binding.tabBar.tabs.newTab()

                tab.text = preSelect
                activity.binding.tabBar.tabs.addTab(tab)
        }

        // Register the OnTabSelectedListener after adding all the tabs
        activity.binding.tabBar.tabs.addOnTabSelectedListener(TabSelectionHandler(activity))
    }
}
