package app.base.log

import android.util.Log

/** The app's debug log. */
object LogHelper {
    fun log(message: String) {
        Log.d("LogHelper", message)
    }
}
