package common.stats.events

import android.content.Context
import app.cache.storage.EventBus

/** Reports a user action on a screen to the analytics sink. */
object EventTracker {
    fun track(context: Context, event: String) {
        EventBus.post(event, mapOf("screen" to context.javaClass.simpleName))
    }
}
