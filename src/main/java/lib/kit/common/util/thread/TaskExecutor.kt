package lib.kit.common.util.thread

import android.os.Handler
import android.os.Looper

/** Runs tasks on the main thread, after what is already queued there. */
class TaskExecutor private constructor() {
    private val handler = Handler(Looper.getMainLooper())

    fun execute(task: Runnable) {
        handler.post(task)
    }

    companion object {
        private val shared by lazy { TaskExecutor() }

        @JvmStatic
        fun getInstance(): TaskExecutor = shared
    }
}
