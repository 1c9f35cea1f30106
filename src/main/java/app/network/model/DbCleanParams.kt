/*
 * Mutable holder of an optional name and label plus a count that starts at zero.
 */
package app.network.model

data class DbCleanParams(
    var name: String? = null,
    var label: String? = null,
    var count: Int = 0
)
