package app.stepper

import core.base.common.util.step.action.ActionCallback

suspend fun runStepCoroutine(action: ActionCallback) {
    action.execute()
}
