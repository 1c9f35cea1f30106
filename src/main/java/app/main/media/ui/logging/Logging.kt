/*
 * Adds a debug level to the config Logger that writes to Log.d under the caller's tag.
 */
package app.main.media.ui.logging

import android.util.Log
import app.main.media.ui.config.Logger

fun Logger.debug(tag: String, message: String) {
    Log.d(tag, message)
}
