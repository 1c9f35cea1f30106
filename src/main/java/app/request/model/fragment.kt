/*
 * Immutable value holding a nullable list of ActionCallback items and an active flag.
 */
package app.request.model

/**
 * Under the generated equals, a null items list and an empty list are not equal.
 */
data class fragment(
    val items: List<ActionCallback>?,
    val active: Boolean
)
