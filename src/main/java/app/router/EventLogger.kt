package app.router

import android.util.Log

/** Tagged loggers of the analytics reporters. */
object EventLogger {

    class Logger(val tag: String) {
        fun log(message: String) {
            Log.i(tag, message)
        }
    }

    @JvmStatic
    fun create(tag: String): Logger = Logger(tag)

    /** Logs one analytics event by name. */
    @JvmStatic
    fun logEvent(event: String) {
        Log.i("EventLogger", event)
    }
}
