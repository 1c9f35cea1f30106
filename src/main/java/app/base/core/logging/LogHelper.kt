/*
 * getLogger makes a new Logger on every call; info logs at info level, and warn logs at warn level
 * with the throwable's stack.
 */
package app.base.core.logging

import android.util.Log

/** Loggers under a tag. */
object LogHelper {
    @JvmStatic
    fun getLogger(tag: String): Logger = Logger(tag)

    class Logger(private val tag: String) {
        fun info(message: String) {
            Log.i(tag, message)
        }

        fun warn(error: Throwable, message: String) {
            Log.w(tag, message, error)
        }
    }
}
