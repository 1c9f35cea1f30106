package app.network.monitor

import android.util.Log

/** The app's debug log: each line under its tag in the system log. */
object DebugLog {

    @JvmStatic
    val instance: DebugLog
        get() = this

    @JvmStatic
    fun logDebug(tag: String, message: String) {
        Log.d(tag, message)
    }

    @JvmStatic
    fun logInfo(tag: String, message: String) {
        Log.i(tag, message)
    }

    @JvmStatic
    fun d(tag: String, message: String) = logDebug(tag, message)
}
