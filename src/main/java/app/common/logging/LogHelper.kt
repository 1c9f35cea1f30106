/*
 * Writes Log.d lines under the tag given to tag(), which makes a new instance on every call.
 */
package app.common.logging

import android.util.Log

/** Tagged debug log: LogHelper.tag(name).log(text). */
class LogHelper private constructor(private val tag: String) {

    fun log(message: String) {
        Log.d(tag, message)
    }

    companion object {
        @JvmStatic
        fun tag(name: String): LogHelper = LogHelper(name)
    }
}
