/*
 * Mutable settings with two Long bounds, an optional list of Payload tags and an enabled flag, all
 * defaulted so a no-argument constructor exists.
 */
package app.model.records

import androidx.annotation.Keep

@Keep
data class SearchOptions(
    var minValue:Long = 0,
    var maxValue:Long = 0,
    var tags:MutableList<Payload>? = null,
    var enabled: Boolean = false
)
