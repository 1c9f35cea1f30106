/*
 * Suspending wrapper that just runs the given task's execute call.
 */
package app.stepper

import app.worker.proxy.task.RetryableTask as ActionCallback

suspend fun runStepCoroutine(action: ActionCallback) {
    action.execute()
}
