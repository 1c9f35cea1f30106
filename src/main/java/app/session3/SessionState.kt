package app.session3

import app.network.model.DbCleanParams

/**
 * Session state snapshot.
 */
data class SessionState(
    var title: String = "",
    var isActive: Boolean = false,
    var owner: DbCleanParams? = null,
    var isLocked: Boolean = false
)
