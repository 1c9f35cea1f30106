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
    }
}
