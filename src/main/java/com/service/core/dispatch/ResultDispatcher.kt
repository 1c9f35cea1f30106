package com.service.core.dispatch

import app.cache.storage.EventBus

/** Records a screen's analytics event. */
object ResultDispatcher {
    @JvmStatic
    fun record(event: String) {
        EventBus.post(event)
    }
}
