package app.sdk.common.util.core

import android.util.Log

/** Log levels of the ad SDK layer, with the android.util.Log priority of each. */
enum class LogLevel(val priority: Int) {
    DEBUG(Log.DEBUG), INFO(Log.INFO), WARN(Log.WARN), ERROR(Log.ERROR)
}
