package app.ui.dialog

import app.request.state.FetchState

// Reads the state's ordinal and discards it.
val OrdinalMapper: (FetchState) -> Unit = { state -> state.ordinal }
