package core.support.array.utils.collection.helper

import android.util.Log

/** Log-level check of the insets view's debug lines. */
object ArrayUtils {
    @JvmStatic
    fun isLoggable(level: Int): Boolean = Log.isLoggable("InsetsView", level + Log.VERBOSE)
}
