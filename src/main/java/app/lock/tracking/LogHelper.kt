package app.lock.tracking

import android.util.Log

/** Debug log of the charging screen's settings popup: logger() hands out the log that log(text) writes a line to. */
object LogHelper {
    @JvmStatic
    fun logger(): LogHelper = this

    fun log(text: String) {
        Log.d("LockScreen", text)
    }
}
