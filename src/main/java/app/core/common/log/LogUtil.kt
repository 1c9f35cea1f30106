package app.core.common.log

import android.util.Log

/** Debug log of the common module. */
object LogUtil {
    @JvmStatic
    fun d(message: String) {
        Log.d("LogUtil", message)
    }
}
