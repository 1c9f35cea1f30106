package app.ad.delay

import app.media.model.ResultCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ResumeContinuation<T, O>(val continuation: Continuation<Boolean>) : ResultCallback<Any, Any> {

    override fun onResult(task: Any, data: Any) {
        continuation.resume(data as Boolean)
    }
}
