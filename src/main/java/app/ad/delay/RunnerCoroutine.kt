/*
 * Lets a step's execute call be run from a suspend function.
 */
package app.ad.delay

import app.kit.core.flow.task.step.Step

class RunnerCoroutine(private val step: Step) {
    suspend fun run() {
        step.execute()
    }
}
