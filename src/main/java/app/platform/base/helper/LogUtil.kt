package app.platform.base.helper

import android.util.Log

/** Debug log with a tag. */
object LogUtil {
    @JvmStatic
    fun d(tag: String, message: String) {
        Log.d(tag, message)
    }
}
