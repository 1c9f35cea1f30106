package com.app.module.common.log

import android.util.Log

/** Debug log of the photo module. */
class LogHelper private constructor() {

    companion object {
        @JvmField
        val instance = LogHelper()
    }

    fun log(text: String) {
        Log.d("LogHelper", text)
    }
}
