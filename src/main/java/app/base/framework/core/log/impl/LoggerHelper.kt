package app.base.framework.core.log.impl

import android.util.Log

/** A logger under one tag. */
class LoggerHelper private constructor(private val tag: String) {

    fun info(message: String) {
        Log.i(tag, message)
    }

    fun error(message: String) {
        Log.e(tag, message)
    }

    fun debug(message: String) {
        Log.d(tag, message)
    }

    companion object {
        @JvmStatic
        fun getLogger(tag: String): LoggerHelper = LoggerHelper(tag)

        /** Logs a caught exception with its stack trace. */
        @JvmStatic
        fun reportException(throwable: Throwable, message: String) {
            Log.e(LoggerHelper::class.java.simpleName, message, throwable)
        }
    }
}
