package base.core.log

import android.util.Log

/** Debug log of the base module. */
object LogUtils {
    @JvmStatic
    fun d(message: String) {
        Log.d("LogUtils", message)
    }
}
