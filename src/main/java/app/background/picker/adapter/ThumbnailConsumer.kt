/*
 * Treats each incoming value as a TypedSlot holding a RequestEntry and reads that entry's state.
 */
package app.background.picker.adapter

import app.media.model.Callback2
import app.ui.config.model.TypedSlot
import app.request.state.RequestEntry
import app.request.state.EntryState as RequestState

object ThumbnailConsumer : Callback2<Any?> {
    override fun accept(value: Any?) {
        // A value of any other type, including null, makes this cast throw a ClassCastException.
        val typedSlot: TypedSlot<*> = value as TypedSlot<*>
        val requestEntry: RequestEntry = typedSlot.value as RequestEntry
        val state: RequestState = requestEntry.state
    }

}
