package app.sdk.common.util.log

import android.util.Log
import app.sdk.common.util.core.LogLevel

/** Writes one line of the ad SDK layer's log at the given level. */
fun writeLog(level: LogLevel, tag: String, message: String) {
    Log.println(level.priority, tag, message)
}
