package app.cache.storage

import android.util.Log

/**
 * The app's analytics event sink: every event (with its parameters) goes through here to the analytics log.
 */
object EventBus {

    private const val TAG = "EventBus"

    fun post(event: String, params: Map<String, Any?> = emptyMap()) {
        Log.i(TAG, if (params.isEmpty()) event else "$event $params")
    }

    fun report(event: String) = post(event)

    fun send(event: String) = post(event)

    fun postEvent(event: String) = post(event)

    fun track(event: String) = post(event)

    fun track(event: String, params: Map<String, Any?>) = post(event, params)

    fun dispatch(event: String, params: Map<String, Any?> = emptyMap()) = post(event, params)

    fun logError(event: String) = post(event)

    fun log(event: String) = post(event)

    fun register(event: String) = post(event)
}
