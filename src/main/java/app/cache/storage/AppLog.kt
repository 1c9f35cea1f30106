package app.cache.storage

import android.util.Log

/** The storage steps' log: one tagged logger handed out by get(). */
class AppLog private constructor(private val tag: String) {

    fun info(message: String) {
        Log.i(tag, message)
    }

    fun warn(message: String) {
        Log.w(tag, message)
    }

    companion object {
        private val log = AppLog("AppLog")

        @JvmStatic
        fun get(): AppLog = log
    }
}
