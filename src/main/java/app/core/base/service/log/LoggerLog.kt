package app.core.base.service.log

import app.log2.Logger

/** An info entry on the label. */
fun Logger.logInfo(name: String, message: String) = info(name, message)

/** An error entry on the label. */
fun Logger.logError(name: String, message: String) = error(name, message)
