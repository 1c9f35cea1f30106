/*
 * Pairs a mutable list of UpdateState items with a fixed column count.
 */
package app.cleanup.model

import app.config.url.UpdateState

data class ItemSection(
    var items: List<UpdateState>,
    val columns: Int
)
