package com.app.main.common.log

import android.util.Log

/** Debug log of the change-background module: logger() hands out the log that log(text) writes a line to. */
object LogHelper {
    @JvmStatic
    fun logger(): LogHelper = this

    fun log(text: String) {
        Log.d("ChangeBg", text)
    }
}
