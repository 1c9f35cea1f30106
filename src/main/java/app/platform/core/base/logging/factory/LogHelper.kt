package app.platform.core.base.logging.factory

import android.util.Log

/** Debug logs under a tag: create(tag) gives the logger that DebugLog writes through. */
object LogHelper {

    @JvmStatic
    fun create(tag: String): Logger = Logger(tag)

    class Logger(private val tag: String) {
        fun log(message: String) {
            Log.d(tag, message)
        }
    }
}
