package app.core.common.log.util

import android.util.Log
import app.sdk.common.util.core.LogLevel

/** Writes one line at this level under the given tag. */
fun LogLevel.log(tag: String, message: String) {
    Log.println(priority, tag, message)
}
