package app.base.download

import android.util.Log

/** The wallpaper pages' debug log: `logger.d(text)` writes a line. */
object LogUtil {
    val logger = Logger()

    class Logger {
        fun d(text: String) {
            Log.d("LogUtil", text)
        }
    }
}
