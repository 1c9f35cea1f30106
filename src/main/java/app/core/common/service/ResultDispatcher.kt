package app.core.common.service

import app.router.EventLogger
import java.util.concurrent.CopyOnWriteArrayList

/** The analytics sinks that the app's events are handed to (the GDT forwarder registers itself at router start). */
object ResultDispatcher {
    val listeners = CopyOnWriteArrayList<EventLogger>()

    fun addListener(listener: EventLogger) {
        listeners.addIfAbsent(listener)
    }

    fun removeListener(listener: EventLogger) {
        listeners.remove(listener)
    }

    fun logEvent(eventName: String, extras: Map<String, String>) = listeners.forEach { it.logEvent(eventName, extras) }

    fun logError(errorMessage: String) = listeners.forEach { it.logError(errorMessage) }
}
