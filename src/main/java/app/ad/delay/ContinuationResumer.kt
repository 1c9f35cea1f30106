/*
 * Bridges a result callback to a suspended coroutine by resuming its continuation with the
 * callback's state argument cast to a nullable Boolean.
 */
package app.ad.delay

import app.data.source.listener.ResultListener
import sdk.remote.model.ResponseData
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ContinuationResumer<T, O>(
    private val continuation: Continuation<Boolean?>
) : ResultListener {
    override fun onResult(data: Any?, state: Any?) {
        val result = data as ResponseData?
        val isFinished = state as Boolean?
        continuation.resume(isFinished)
    }
}
