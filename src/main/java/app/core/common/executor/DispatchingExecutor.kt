/*
 * Adapts a TaskDispatcher to the standard Executor interface, so any code that takes an Executor
 * hands its Runnables to the dispatcher.
 */
package app.core.common.executor

import java.util.concurrent.Executor
import tasks.runtime.core.dispatch.TaskDispatcher

/**
 * 将任务交给调度器执行的 Executor
 */
class DispatchingExecutor(@JvmField val dispatcher: TaskDispatcher) : Executor {
    override fun execute(task: Runnable) {
        dispatcher.dispatch(task)
    }
}
