/*
 * Acts on a fetch state by its enum position: ordinal 3 posts a built event to EventBus, ordinals
 * 6 and 7 run the stored action, and null or other states do nothing.
 */
package app.mine.adapter

import app.cache.storage.EventBus
import app.media.model.Callback2
import app.request.state.FetchState

class ActionCallback<T>(@JvmField val action: () -> Unit) : Callback2<Any?> {
    override fun accept(fetchState: Any?) {
        val fetchState = fetchState as FetchState?
        if (fetchState != null) {
            when (fetchState.ordinal) {
                3 -> {
                    EventBus.post(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 154))
                }
                6, 7 -> {
                    action.invoke()
                }
            }
        }
    }

}
