package core.base.common.util.tools.log

import android.util.Log

/** Debug log of the insets view. */
object LogHelper {
    @JvmStatic
    fun log(message: String) {
        Log.d("InsetsView", message)
    }

    /** The same log, asked for by a caller's name. */
    @JvmStatic
    fun getLogger(name: String): LogHelper = this
}
