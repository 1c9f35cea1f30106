package com.common.lib.app.base.helper

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/** Runs a page's steps one after another; each step suspends until the work it started resumes it.
 *  [onDone] runs once every step has reported true. */
class StepRunner(private val onDone: Runnable?) {
    private val steps = ArrayList<Step>()

    fun addStep(step: Step) {
        steps.add(step)
    }

    suspend fun runSteps(): Boolean {
        for (step in steps) {
            if (!step.execute()) return false
        }
        onDone?.run()
        return true
    }

    abstract class Step {
        abstract suspend fun execute(): Boolean
    }

    /** Hands a step's result on to the waiting coroutine. */
    class StepContinuation(private val continuation: Continuation<Boolean>) : Continuation<Boolean> {
        override val context: CoroutineContext get() = continuation.context
        override fun resumeWith(result: Result<Boolean>) = continuation.resumeWith(result)
    }
}
