package app.core.task.model

/**
 * A job waiting in [app.core.task.queue.TaskQueue]: jobs of a higher [priority] run first, one at a time.
 * The job calls the finish callback that it is given when it is done, and the queue goes on with the next.
 */
class QueuedTask(val priority: Int, val job: Job) {

    fun interface Job {
        fun run(finish: () -> Unit)
    }
}
