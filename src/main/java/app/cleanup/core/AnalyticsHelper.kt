package app.cleanup.core

import app.cache.storage.EventBus

/** The cleanup module's event log: hands each event to the app's tracker. */
object AnalyticsHelper {
    @JvmStatic
    fun logEvent(event: String) = EventBus.post(event)
}
