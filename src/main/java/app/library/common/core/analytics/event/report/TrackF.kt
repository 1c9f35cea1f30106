package app.library.common.core.analytics.event.report

import app.cache.storage.EventBus

/** Reports a number-valued user property to the app's analytics sink. */
object TrackF {
    @JvmStatic
    fun reportLong(name: String, value: Long) = EventBus.post(name, mapOf(name to value))
}
