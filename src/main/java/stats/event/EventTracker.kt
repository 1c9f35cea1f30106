package stats.event

import app.cache.storage.EventBus

/** The analytics events of the wallpaper pages, handed to the app's event bus. */
object EventTracker {
    @JvmStatic
    fun logEvent(name: String) = EventBus.post(name)

    @JvmStatic
    fun logEventWithParams(name: String, params: Map<String, Any?>) = EventBus.post(name, params)
}
