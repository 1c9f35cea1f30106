package app.analytics.core

import app.cache.storage.EventBus

/** Reports an analytics event through the app's event sink. */
object Analytics {
    fun onEvent(event: String) = EventBus.post(event)
}
