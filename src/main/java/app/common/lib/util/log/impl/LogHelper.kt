package app.common.lib.util.log.impl

import android.util.Log

/** Hands out tagged loggers and writes the keep-alive work's debug lines. */
object LogHelper {
    private const val TAG = "LogHelper"

    @JvmStatic
    fun getLogger(tag: String): Logger = Logger(tag)

    @JvmStatic
    fun isLoggable(level: Int): Boolean = Log.isLoggable(TAG, level + Log.VERBOSE)

    @JvmStatic
    fun logMessage(message: String) {
        Log.d(TAG, message)
    }
}
