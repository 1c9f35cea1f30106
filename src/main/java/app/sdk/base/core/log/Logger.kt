package app.sdk.base.core.log

import app.sdk.common.util.core.LogLevel
import app.sdk.common.util.log.writeLog
import app.ui.config.LabelProvider

/** Log of the ad SDK's core under the ad label's tag. */
object Logger {
    @JvmStatic
    fun error(level: LogLevel, name: String, message: String) {
        writeLog(level, LabelProvider.tag, "$name,$message")
    }
}
