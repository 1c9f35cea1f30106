package core.framework.app.kit.util.log

import android.util.Log

/** Debug log of the app kit. */
object LogUtil {
    private val TAG = LogUtil::class.java.simpleName

    @JvmStatic
    fun log(message: String) {
        Log.d(TAG, message)
    }
}
