/*
 * Runs the callback only for a non-null state that casts to FetchState and has ordinal 6. Other
 * states are ignored.
 */
package app.magic.camera.result

import app.media.model.Callback2
import app.request.state.FetchState

class StateCallbackConsumer<T>(
    private val callback: () -> Unit
) : Callback2<T> {
    override fun accept(state: T) {
        (state as FetchState?)?.let { fetchState ->
            if (fetchState.ordinal == 6) callback()
        }
    }
}
