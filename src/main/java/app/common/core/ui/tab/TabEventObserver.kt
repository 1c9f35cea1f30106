package app.common.core.ui.tab

import androidx.lifecycle.Observer

/** Applies the tab events of the app event bus to the main screen's tabs; other events are not its own. */
class TabEventObserver(private val controller: MainTabController) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (value) {
            is TabEvent.Select -> controller.selectTab(value.type)
            is TabEvent.Status -> controller.setStatus(value.type, value.show)
            is TabEvent.Refresh -> controller.init()
        }
    }
}
