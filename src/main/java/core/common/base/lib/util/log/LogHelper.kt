/*
 * tag() makes a new logger per call, holding only its tag, so no state is shared.
 */
package core.common.base.lib.util.log

import android.util.Log

/** Tagged debug log: LogHelper.tag(name).debug(text). */
class LogHelper private constructor(private val tag: String) {

    fun debug(text: String) {
        Log.d(tag, text)
    }

    companion object {
        @JvmStatic
        fun tag(name: String): LogHelper = LogHelper(name)

        @JvmStatic
        fun logException(e: Throwable, text: String) {
            // Here text becomes the tag, and the throwable's message becomes the entry.
            Log.e(text, e.message, e)
        }
    }
}
