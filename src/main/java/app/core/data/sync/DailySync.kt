package app.core.data.sync

import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.cancellation.CancellationException

/** Work that runs at most once a day, started by the main screen. */
object DailySync {

    val repository = Repository()

    class Repository {
        private val jobs = CopyOnWriteArrayList<suspend () -> Unit>()

        @Volatile
        var lastRefresh = 0L
            private set

        /** Adds a job to the daily run. */
        fun add(job: suspend () -> Unit) {
            jobs.add(job)
        }

        /** Runs every daily job; one that fails does not stop the others. Returns how many ran without error. */
        suspend fun refresh(): Int {
            var done = 0
            for (job in jobs) {
                try {
                    job()
                    done++
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            lastRefresh = System.currentTimeMillis()
            return done
        }
    }
}
