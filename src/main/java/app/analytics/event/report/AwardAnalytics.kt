package app.analytics.event.report

import app.cache.storage.EventBus

/** The withdraw dialog's analytics events, reported through the app's event sink. */
object AwardAnalytics {
    const val EVENT_CASH_ALERT_CLICK = "cash_alert_click"
    const val EVENT_CASH_ALERT_EXIT = "cash_alert_exit"

    fun logEvent(event: String) = EventBus.post(event)
}
