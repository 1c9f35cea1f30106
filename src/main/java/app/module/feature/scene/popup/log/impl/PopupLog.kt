/*
 * Gives the popup code one shared logger that writes debug lines to the system log under the tag
 * PopupLog.
 */
package app.module.feature.scene.popup.log.impl

import android.util.Log

/** The popup framework's log. */
object PopupLog {
    class Logger internal constructor(private val tag: String) {
        fun log(message: String) {
            Log.d(tag, message)
        }
    }

    private val logger = Logger("PopupLog")

    @JvmStatic
    fun logger(): Logger = logger
}
