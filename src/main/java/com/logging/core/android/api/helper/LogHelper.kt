package com.logging.core.android.api.helper

import android.util.Log

/** Hands out tagged printers of the common widgets' debug log. */
object LogHelper {
    @JvmStatic
    fun getLog(tag: String): Printer = Printer(tag)

    class Printer(private val tag: String) {
        fun logError(message: String) {
            Log.e(tag, message)
        }
    }
}
