package app.lock.report

import app.cache.storage.EventBus

/** The charging screen's analytics: its events go to the app's event sink. */
object ChargeReporter {
    @JvmStatic
    fun eventLogger(): EventBus = EventBus
}
