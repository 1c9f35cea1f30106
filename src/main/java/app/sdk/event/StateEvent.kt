package app.sdk.event

import app.ui.config.model.TypedSlot

/** A slot's load report (its request, its state and its key), as the slot loader delivers it. */
typealias StateEvent = TypedSlot<*>
