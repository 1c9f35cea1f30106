package app.events

import app.cache.storage.EventBus

/** Reports an analytics event with its parameters to the app's event sink. */
object EventReporter {
    @JvmStatic
    fun dispatch(event: String, params: Map<String, Any?>) {
        EventBus.post(event, params)
    }
}
