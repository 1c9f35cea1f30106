package app.event

import android.util.Log

/** Analytics events with parameters: no analytics service is reachable, so events go to the log. */
object EventReporter {
    @JvmStatic
    fun report(event: String, params: Map<String, Any?>) {
        Log.d("EventReporter", "$event $params")
    }
}
