package app.log

import android.util.Log

/** The app's tagged log lines, at the level each call names. */
object Log2 {
    @JvmStatic
    fun logDebug(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    @JvmStatic
    fun logInfo(tag: String, msg: String) {
        Log.i(tag, msg)
    }

    @JvmStatic
    fun logWarn(tag: String, msg: String) {
        Log.w(tag, msg)
    }
}
