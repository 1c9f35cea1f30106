package app.ui.config

import app.media.model.Callback2
import app.request.state.RequestEntry
import app.ui.config.model.TypedSlot

/** Wraps a caller's slot callback: logs each result, then hands it on. */
class ActionCallback(private val callback: Callback2<TypedSlot<RequestEntry>>) : Callback2<TypedSlot<RequestEntry>> {

    override fun accept(value: TypedSlot<RequestEntry>) {
        LabelProvider.info(value.owner.name, value.value.key)
        callback.accept(value)
    }
}
