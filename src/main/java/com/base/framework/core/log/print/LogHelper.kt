/*
 * Hands out tagged loggers. getLogger builds a new Logger on each call; d and log both write at
 * debug level, while i writes at info level.
 */
package com.base.framework.core.log.print

import android.util.Log

/** Tagged loggers over android.util.Log. */
object LogHelper {

    fun getLogger(tag: String): Logger = Logger(tag)

    class Logger(val tag: String) {
        fun d(message: String) {
            Log.d(tag, message)
        }

        fun i(message: String) {
            Log.i(tag, message)
        }

        fun log(message: String) {
            Log.d(tag, message)
        }
    }
}
