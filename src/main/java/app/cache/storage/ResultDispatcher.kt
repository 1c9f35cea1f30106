package app.cache.storage

/** Holds the analytics tracker that the viewers' click actions report to. */
object ResultDispatcher {
    @JvmField
    val analytics = Analytics()

    class Analytics {
        fun track(event: String) {
            EventBus.post(event)
        }
    }
}
