package app.core.main.vm

import android.content.Context
import app.common.core.ui.tab.TabStatusHelper
import app.core.data.prefs.AppPrefs
import app.core.task.model.QueuedTask

/**
 * A one-time guide to a tab: the first time it runs it puts the status dot on the tab of [type] (cleared when
 * the tab is selected) and remembers that it has been shown.
 */
abstract class TabGuide(private val context: Context, val type: Int) : QueuedTask.Job {

    private val shownKey get() = "tab_guide_shown_$type"

    override fun run(finish: () -> Unit) {
        if (!AppPrefs.getBoolean(shownKey, false)) {
            TabStatusHelper.update(context, type, true)
            AppPrefs.putBoolean(shownKey, true)
        }
        finish()
    }
}
