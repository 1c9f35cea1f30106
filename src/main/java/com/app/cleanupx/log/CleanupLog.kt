package com.app.cleanupx.log

import app.cleanup.core.util.CleanupLogger

/** Debug log of the tools module; writes through the cleaner's logger. */
object CleanupLog {
    @JvmStatic
    fun log(tag: String, msg: String) = CleanupLogger.logD(tag, msg)
}
