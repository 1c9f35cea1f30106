package app.cleanup.core.task.manager

import app.base.context.AppContext
import app.cleanup.core.junk.JunkSummary
import app.cleanup.core.task.JunkTask
import app.cleanup.core.util.BackgroundTasks

/** Keeps the junk tasks by id and runs them in the background; remembers the last finished scan. */
class JunkTaskManager private constructor() {

    val tasks: MutableMap<Int, JunkTask> = HashMap()

    /** The summary of the last scan that ran to its end, with the time it was taken. */
    var lastSummary: JunkSummary? = null
        set(value) {
            field = value
            lastSummaryTime = System.currentTimeMillis()
        }
    var lastSummaryTime = 0L
        private set

    fun start(task: JunkTask) {
        tasks[task.id] = task
        if (task.running.get()) return
        val context = AppContext.appContext
        BackgroundTasks.execute { task.scan(context) }
    }

    companion object {
        private val manager by lazy { JunkTaskManager() }

        @JvmStatic
        fun getInstance(): JunkTaskManager = manager
    }
}
