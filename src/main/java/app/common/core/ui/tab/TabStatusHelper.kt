package app.common.core.ui.tab

import android.content.Context
import app.common.core.util.bus.AppEventBus

/** Shows or clears the status dot of a tab by its type, and remembers the last state of each type. */
object TabStatusHelper {
    private val status = HashMap<Int, Boolean>()

    @JvmStatic
    fun update(context: Context, type: Int, show: Boolean) {
        synchronized(status) { status[type] = show }
        AppEventBus.getDefault().post(TabEvent.Status(type, show))
    }

    @JvmStatic
    fun isShown(type: Int): Boolean = synchronized(status) { status[type] ?: false }
}
