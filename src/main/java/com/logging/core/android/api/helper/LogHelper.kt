package com.logging.core.android.api.helper

import android.util.Log

/** Tagged log: LogHelper.getLog(tag) gives a printer that writes its lines under that tag. */
object LogHelper {
    @JvmStatic
    fun getLog(tag: String): Printer = Printer(tag)

    class Printer(private val tag: String) {
        fun logError(text: String) {
            Log.e(tag, text)
        }
    }
}
