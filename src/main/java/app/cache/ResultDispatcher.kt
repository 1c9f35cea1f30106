package app.cache

import android.util.Log

/** Logs the errors of the ad dialog bridge. */
object ResultDispatcher {
    @JvmStatic
    fun logError(message: String) {
        Log.e("ResultDispatcher", message)
    }
}
