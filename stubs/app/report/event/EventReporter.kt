// Stand-in for the GDT SDK's action reporter (not to be had): it sends nothing and writes each event with its data to the log.
package app.report.event

import android.content.Context
import android.util.Log

class EventReporter private constructor() {

    fun event(context: Context, name: String, data: Map<String, String>) {
        Log.i(TAG, "$name $data")
    }

    companion object {
        const val TAG = "GdtEventReporter"
        private val shared by lazy { EventReporter() }

        @JvmStatic
        fun getInstance(): EventReporter = shared
    }
}
