package app.common.core.util

import android.util.Log

/** Analytics events of the main screen: no analytics service is reachable, so events go to the log. */
object EventReporter {
    @JvmStatic
    fun report(event: String) {
        Log.d("EventReporter", event)
    }
}
