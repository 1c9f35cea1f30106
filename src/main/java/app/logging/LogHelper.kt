package app.logging

import android.util.Log

/** Debug log of the picture viewer's actions. */
object LogHelper {
    @JvmStatic
    fun log(text: String) {
        Log.d("LogHelper", text)
    }
}
