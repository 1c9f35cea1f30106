package app.common.lib.util.log.impl

import android.util.Log

/** A tagged logger of the keep-alive work. */
class Logger(val tag: String) {
    fun logEvent(message: String) {
        Log.i(tag, message)
    }

    fun logError(message: String) {
        Log.e(tag, message)
    }
}
