package app.ad.base.ui.log

import app.sdk.common.util.core.LogLevel
import app.sdk.common.util.log.writeLog
import app.ui.config.LabelProvider

/** Writes one line at this level under the ad label's tag. */
fun LogLevel.info(name: String, message: String) {
    writeLog(this, LabelProvider.tag, "$name,$message")
}
