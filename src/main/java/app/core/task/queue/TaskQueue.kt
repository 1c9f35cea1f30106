/*
 * Each enqueued task gets a rising sequence number, and a call to next is posted to the main
 * looper. The next method starts the best pending task only while none is running. The job's
 * finish callback clears the running slot and then starts the next task.
 */
package app.core.task.queue

import android.os.Handler
import android.os.Looper
import app.core.task.model.QueuedTask
import java.util.PriorityQueue

/** Runs the queued jobs one after another on the main thread, the higher priority first (FIFO within one). */
class TaskQueue {

    private val handler = Handler(Looper.getMainLooper())
    private var order = 0L
    /**
     * Tasks run by higher priority first, and by sequence within one priority. For example, (0,
     * priority 1), (1, priority 5) and (2, priority 5) run in the order 1, 2, 0.
     */
    private val pending = PriorityQueue<Pair<Long, QueuedTask>>(
        compareByDescending<Pair<Long, QueuedTask>> { it.second.priority }.thenBy { it.first }
    )
    private var running: QueuedTask? = null

    @Synchronized
    fun enqueue(task: QueuedTask) {
        pending.add(order++ to task)
        handler.post { next() }
    }

    @Synchronized
    fun size(): Int = pending.size + if (running != null) 1 else 0

    private fun next() {
        val task = synchronized(this) {
            if (running != null) return
            pending.poll()?.second?.also { running = it }
        } ?: return
        var finished = false
        val finish = {
            handler.post {
                // This flag makes a repeated finish call start the next task only once. That
                // includes a job that calls finish and then throws.
                if (!finished) {
                    finished = true
                    synchronized(this) { running = null }
                    next()
                }
            }
            Unit
        }
        try {
            task.job.run(finish)
        } catch (e: Exception) {
            e.printStackTrace()
            finish()
        }
    }

    companion object {
        private val sInstance by lazy { TaskQueue() }

        @JvmStatic
        fun getInstance(): TaskQueue = sInstance
    }
}
