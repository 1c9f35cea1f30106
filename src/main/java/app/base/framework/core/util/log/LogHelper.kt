package app.base.framework.core.util.log

import android.util.Log

/** The app's log: messages and exceptions under one tag, each led by the name of the process. */
object LogHelper {
    @JvmStatic
    @Volatile
    var initTask: ProcessInitTask? = null

    /** Put before every message: the name of the process that logs it. */
    @JvmStatic
    @Volatile
    var processPrefix = ""

    @Volatile
    private var tag = LogHelper::class.java.simpleName

    @JvmStatic
    fun setTag(tag: String) {
        this.tag = tag
    }

    @JvmStatic
    fun logMessage(message: String) {
        Log.i(tag, processPrefix + message)
    }

    @JvmStatic
    fun logException(ex: Exception?, message: String) {
        Log.e(tag, processPrefix + message, ex)
    }
}
