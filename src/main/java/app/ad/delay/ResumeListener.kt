/*
 * Bridges a progress listener into a coroutine: on a result it reports an event under the stage
 * fragment's state key, then resumes the waiting continuation.
 */
package app.ad.delay

import app.ad.stats.EventTracker
import app.media.model.ProgressListener
import app.text.TextDecoder
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import lib.net.ResponseData
import lib.text.StringDecoder

class ResumeListener<T, O>(
    private val owner: AudioHostStage<T, O>,
    private val continuation: Continuation<Boolean>
) : ProgressListener<ResponseData<T>, Boolean> {

    override fun onResult(result: ResponseData<T>, enabled: Boolean) {
        EventTracker.track(
            owner.fragment.viewModel().getState().key,
            mapOf(TextDecoder.decode(byteArrayOf(), 94) to StringDecoder.decode(byteArrayOf(), 186))
        )
        // The response payload is ignored; only the enabled flag reaches the suspended caller.
        continuation.resume(enabled)
    }
}
