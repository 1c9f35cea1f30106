package app.common.core.util.logging.impl

import app.base.framework.core.log.impl.LoggerHelper

/** The app's log: a message under the app's tag, or a logger under a tag of its own. */
object LogHelper {
    private val logger = LoggerHelper.getLogger("LogHelper")

    fun log(message: String) = logger.info(message)

    fun getActivityTracker(tag: String): LoggerHelper = LoggerHelper.getLogger(tag)
}
