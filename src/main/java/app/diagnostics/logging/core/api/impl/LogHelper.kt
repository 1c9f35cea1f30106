/*
 * Hands out loggers bound to a tag; each Logger.log writes its message at debug level under that
 * tag.
 */
package app.diagnostics.logging.core.api.impl

import android.util.Log

/** Tagged debug log: LogHelper.getLogger(tag).log(text). */
object LogHelper {

    @JvmStatic
    fun getLogger(tag: String): Logger = Logger(tag)

    class Logger(private val tag: String) {
        fun log(message: String) {
            Log.d(tag, message)
        }
    }
}
