package tasks.runtime.core.dispatch

/** Runs tasks handed to it, on whatever thread its implementation chooses. */
interface TaskDispatcher {
    fun dispatch(task: Runnable)
}
