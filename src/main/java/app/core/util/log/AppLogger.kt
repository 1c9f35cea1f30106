package app.core.util.log

import android.util.Log

/** The app's debug log. */
object AppLogger {
    @JvmStatic
    fun log(tag: String, message: String) {
        Log.d(tag.ifEmpty { "AppLogger" }, message)
    }
}
