package app.common.core.ui.tab

/** Events for the main screen's tabs, posted on the app event bus. */
sealed class TabEvent {
    /** Select the tab of [type]. */
    data class Select(val type: Int) : TabEvent()

    /** Show or hide the dot on the tab of [type]. */
    data class Status(val type: Int, val show: Boolean) : TabEvent()

    /** Build the tabs again. */
    object Refresh : TabEvent()
}
