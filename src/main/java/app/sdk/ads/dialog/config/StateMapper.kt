package app.sdk.ads.dialog.config

import app.request.state.EntryState

/** Maps the state name an ad reports to the request's state (INITIAL when unknown). */
object StateMapper {
    fun fromString(name: String?): EntryState =
        EntryState.values().firstOrNull { it.name.equals(name, ignoreCase = true) } ?: EntryState.INITIAL
}
