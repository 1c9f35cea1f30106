package app.common.core.analytics

import app.cache.storage.EventBus

/** Analytics of the tools pages: events go to the app's analytics sink. */
class Analytics {
    companion object {
        fun logEvent(event: String) {
            EventBus.post(event)
        }
    }
}
