package app.cleanup.core.util

import android.util.Log

/** Debug log of the cleaner. */
object CleanupLogger {
    @JvmStatic
    fun logD(tag: String, msg: String) {
        Log.d(tag, msg)
    }
}
