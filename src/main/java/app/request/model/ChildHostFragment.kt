/*
 * Immutable value holding an optional ActionCallback together with enabled and locked flags.
 */
package app.request.model

data class ChildHostFragment(
    val callback: ActionCallback?,
    val enabled: Boolean,
    val locked: Boolean
)
