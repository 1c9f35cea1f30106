package com.base.lib.core.util.log

import android.util.Log

/** Debug log of the photo pages. */
object LogHelper {
    @JvmStatic
    fun log(text: String) {
        Log.d("LogHelper", text)
    }
}
