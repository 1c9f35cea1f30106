package app.data.remote

import app.cache.storage.EventBus

/** Holds the analytics sink that the lucky-draw page reports to: the app's [EventBus]. */
object EventReporter {
    @JvmField
    val analytics: app.report.EventReporter = object : app.report.EventReporter {
        override fun onEvent(name: String, params: Map<String, String>) = EventBus.post(name, params)

        override fun logError(info: String) = EventBus.logError(info)
    }
}
