/*
 * Runs each task on a shared cached thread pool, which reuses idle threads and starts new ones
 * when all threads are busy.
 */
package app.cleanup.core.util

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** Runs work off the main thread. */
object BackgroundTasks {
    private val executor: ExecutorService = Executors.newCachedThreadPool()

    @JvmStatic
    fun execute(task: Runnable) {
        executor.execute(task)
    }
}
