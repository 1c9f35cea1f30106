package app.router

import android.util.Log
import app.core.common.service.ResultDispatcher

/**
 * An analytics event sink (GdtAnalytics is one, registered with [ResultDispatcher]). Its companion is the app's own
 * logger: tagged loggers of the analytics reporters, and events by name, which it hands on to the registered sinks.
 */
interface EventLogger {

    fun logEvent(eventName: String, extras: Map<String, String>)

    fun logError(errorMessage: String)

    /** Logs one analytics event by name. */
    fun logEvent(event: String) = logEvent(event, emptyMap())

    class Logger(val tag: String) {
        fun log(message: String) {
            Log.i(tag, message)
        }
    }

    companion object : EventLogger {
        @JvmStatic
        fun create(tag: String): Logger = Logger(tag)

        override fun logEvent(eventName: String, extras: Map<String, String>) {
            Log.i("EventLogger", eventName)
            ResultDispatcher.logEvent(eventName, extras)
        }

        override fun logError(errorMessage: String) {
            ResultDispatcher.logError(errorMessage)
        }
    }
}
