package com.lib.flow.task.step.runner

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Runs a page's steps one after the other: the page's controls are disabled while they run and enabled again
 * when they end; gives whether every step reported true.
 */
class ActionCallback {
    var setDisable: Runnable? = null
    var setEnable: Runnable? = null
    private val steps = ArrayList<Step>()

    fun addStep(step: Step) {
        steps.add(step)
    }

    suspend fun execute(): Boolean {
        setDisable?.run()
        try {
            var all = true
            for (step in steps) {
                if (!step.run()) all = false
            }
            return all
        } finally {
            setEnable?.run()
        }
    }

    interface Step {
        suspend fun run(): Boolean
    }

    /** Resumes a waiting step once, with its result; later results are dropped. */
    class StepContinuation(private val continuation: Continuation<Boolean>) {
        private var resumed = false

        fun resume(result: Boolean) {
            if (resumed) return
            resumed = true
            continuation.resume(result)
        }
    }
}
