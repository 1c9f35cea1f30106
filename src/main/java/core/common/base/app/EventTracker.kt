package core.common.base.app

import app.cache.storage.EventBus

/** Analytics of the photo screens: each tracked event goes to the app's analytics sink. */
class EventTracker private constructor() {

    fun track(event: String) {
        EventBus.post(event)
    }

    companion object {
        @JvmStatic
        val instance: EventTracker by lazy { EventTracker() }
    }
}
