/*
 * Callback that casts its argument to Boolean and resumes the waiting continuation with that
 * value, so the coroutine receives the result.
 */
package app.flow.step

import app.flow.common.callback.Callback2
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class NameValue<T>(
    private val continuation: Continuation<Boolean>
) : Callback2 {

    override fun accept(permission: Any?) {
        val granted: Boolean = permission as Boolean
        continuation.resume(granted)
    }
}
