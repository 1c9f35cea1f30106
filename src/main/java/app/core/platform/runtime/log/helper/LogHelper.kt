package app.core.platform.runtime.log.helper

import android.util.Log

/** Debug log of the tab items: a message on its own, or a message under a tag. */
object LogHelper {
    private const val TAG = "LogHelper"

    @JvmStatic
    fun log(message: String) {
        Log.d(TAG, message)
    }

    @JvmStatic
    fun tag(tag: String): Tagged = Tagged(tag)

    class Tagged(private val tag: String) {
        fun message(message: String) {
            Log.d(tag, message)
        }
    }
}
