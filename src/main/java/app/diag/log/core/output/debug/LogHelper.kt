package app.diag.log.core.output.debug

import android.util.Log

/** Debug log of the lock-screen watch state. */
object LogHelper {
    @JvmStatic
    fun log(message: String) {
        Log.d("LogHelper", message)
    }
}
