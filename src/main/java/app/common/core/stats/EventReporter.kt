package app.common.core.stats

import android.util.Log

/** Analytics events: no analytics service is reachable, so events go to the log. */
object EventReporter {

    @JvmStatic
    fun report(event: String, params: Map<String, String>) {
        Log.d("EventReporter", "$event $params")
    }
}
