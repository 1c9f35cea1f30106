package app.request.state

/** Where a slot request stands. */
enum class EntryState {
    INITIAL, LOADING, LOADED, SHOWN, CLOSED, FAILED
}
