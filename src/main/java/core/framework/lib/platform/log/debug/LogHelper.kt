package core.framework.lib.platform.log.debug

import android.util.Log

/** Debug log of the platform's screens. */
object LogHelper {
    @JvmStatic
    fun log(text: String) {
        Log.d("LogHelper", text)
    }
}
