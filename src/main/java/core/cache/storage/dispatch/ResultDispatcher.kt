package core.cache.storage.dispatch

import app.cache.storage.EventBus

/** Reports a step's outcome to the analytics sink. */
object ResultDispatcher {
    fun report(event: String) = EventBus.post(event)
}
