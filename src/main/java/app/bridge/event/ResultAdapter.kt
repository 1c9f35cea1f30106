/*
 * Forwards each accepted value's owner to the callback after casting the value to TypedSlot. Any
 * other value, including null, makes the cast throw.
 */
package app.bridge.event

import app.media.model.Callback2
import app.ui.config.model.TypedSlot
import app.request.state.FetchState

class ResultAdapter<T>(private val callback: (FetchState) -> Unit):Callback2<Any?> {

    override fun accept(slot:Any?) {
        slot as TypedSlot<*>
        callback(slot.owner)
    }
}
