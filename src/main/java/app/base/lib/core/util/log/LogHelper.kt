/*
 * Each createLogger call returns a new Logger whose write logs at debug level under that tag.
 */
package app.base.lib.core.util.log

import android.util.Log

/** Hands out tagged loggers. */
object LogHelper {
    @JvmStatic
    fun createLogger(tag: String): Logger = Logger(tag)

    class Logger(private val tag: String) {
        fun write(message: String) {
            Log.d(tag, message)
        }
    }
}
