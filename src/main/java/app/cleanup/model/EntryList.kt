/*
 * Serializable holder for an optional, nullable list of IdCount entries.
 */
package app.cleanup.model

import java.io.Serializable

data class EntryList(
    var entries: List<IdCount>? = null
) : Serializable
