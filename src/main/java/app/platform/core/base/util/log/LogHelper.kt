package app.platform.core.base.util.log

import android.util.Log

/** Debug log under a caller's tag. */
object LogHelper {
    @JvmStatic
    fun d(tag: String, message: String) {
        Log.d(tag, message)
    }
}
