package app.cache.storage

/** Holds the analytics tracker that the viewers' click actions report to. */
object ResultDispatcher {
    @JvmField
    val analytics = Analytics()

    /** Reports an analytics event, with its parameters, to the app's event sink. */
    @JvmStatic
    @JvmOverloads
    fun dispatch(event: String, params: Map<String, Any?> = emptyMap()) = EventBus.post(event, params)

    class Analytics {
        fun track(event: String) {
            EventBus.post(event)
        }
    }
}
