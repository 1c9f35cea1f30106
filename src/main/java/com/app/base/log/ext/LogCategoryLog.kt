package com.app.base.log.ext

import android.util.Log
import app.log2.LogDispatcher
import com.app.base.log.type.LogCategory

/** An info entry in the category, handed to the app's log dispatcher under the category's name. */
fun LogCategory.log(name: String, message: String) {
    LogDispatcher.getInstance().log(Log.INFO, this.name, "$name,$message", null)
}
