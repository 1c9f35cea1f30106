package app.logging

import app.base.framework.core.log.impl.LoggerHelper

/** The log of the two-slot ad page. */
object LogHub {
    private val logger = LoggerHelper.getLogger("LogHub")

    fun logger(): LoggerHelper = logger
}
