/*
 * Reacts to fetch-state updates for a suspended caller: ordinal 3 hides the task screen's root
 * view, while ordinals 6 and 7 resume the waiting continuation with true.
 */
package app.ad.delay

import android.view.View
import app.request.state.FetchState
import app.media.model.Callback2 as ProgressListener
import app.task.main.databinding.FragmentScenesTaskBinding as TaskBinding
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class PreviewVisibilityHandler<T>(
    private val owner: PreviewStateHolder,
    private val continuation: Continuation<Boolean>
) : ProgressListener<Any?> {
    override fun accept(progressUpdate: Any?) {
        // A null update or any other ordinal does nothing, so the continuation stays suspended.
        when ((progressUpdate as FetchState?)?.ordinal) {
            3 -> {
                val binding = owner.host.getBinding() as TaskBinding
                val root = binding.root
                root.setVisibility(View.GONE)
            }
            6, 7 -> {
                continuation.resume(true)
            }
        }
    }
}
