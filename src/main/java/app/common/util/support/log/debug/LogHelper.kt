package app.common.util.support.log.debug

import android.util.Log

/** Debug log of the time-gated feature switch. */
object LogHelper {
    @JvmStatic
    fun log(message: String) {
        Log.d("LogHelper", message)
    }
}
