package app.core.base.common.util.log

import android.util.Log

/** The app's common log: one line a message. */
object Logger {
    fun info(message: String) {
        Log.i("Logger", message)
    }

    fun error(message: String) {
        Log.e("Logger", message)
    }
}
