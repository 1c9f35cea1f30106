package app.session2

import java.util.concurrent.atomic.AtomicInteger

/** Counts the news page's sessions in this run of the app: each tracker made is one more launch. */
class SessionTracker {
    val launchCount: Int = launches.incrementAndGet()

    private companion object {
        val launches = AtomicInteger()
    }
}
