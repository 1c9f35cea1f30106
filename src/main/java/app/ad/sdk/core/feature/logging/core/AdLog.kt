/*
 * Gives every caller one shared Logger tagged AdLog, which passes debug and error lines straight
 * to android.util.Log.
 */
package app.ad.sdk.core.feature.logging.core

import android.util.Log

/** The ad feature's log. */
object AdLog {
    class Logger internal constructor(private val tag: String) {
        fun d(message: String) {
            Log.d(tag, message)
        }

        fun e(message: String) {
            Log.e(tag, message)
        }
    }

    private val logger = Logger("AdLog")

    @JvmStatic
    fun logger(): Logger = logger
}
