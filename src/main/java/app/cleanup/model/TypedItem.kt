/*
 * Holds an integer type, a mutable title and an optional untyped extras list.
 */
package app.cleanup.model

data class TypedItem(
    val type: Int,
    var title: String,
    var extras: List<*>? = null
)
