package app.ads.base.common.log

import app.ads.base.common.config.LogModule
import app.sdk.common.util.core.LogLevel
import app.sdk.common.util.log.writeLog

/** Writes an info line of this log module. */
fun LogModule.info(tag: String, message: String) {
    writeLog(LogLevel.INFO, name + "/" + tag, message)
}
