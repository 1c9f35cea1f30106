package com.app.core.base.log

import android.util.Log

/** Log of the ad core: one info line under the caller's tag. */
object Logger {
    @JvmStatic
    fun info(tag: String, name: String, message: String) {
        Log.i(tag, "$name,$message")
    }
}
