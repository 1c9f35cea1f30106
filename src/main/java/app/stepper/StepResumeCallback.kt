/*
 * Int callback that resumes the wrapped continuation with true, whatever value arrives.
 */
package app.stepper

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class StepResumeCallback(private val continuation: Continuation<Boolean>) : Function1<Int, Unit> {
    override fun invoke(value: Int) {
        continuation.resume(true)
    }
}
