package app.client.common.util.log

import app.client.common.constants.LogModule
import app.log.Log2

/** Writes an info line of this log module. */
fun LogModule.info(tag: String, message: String) {
    Log2.logInfo(name + "/" + tag, message)
}
