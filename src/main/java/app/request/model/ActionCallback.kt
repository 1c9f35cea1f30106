/*
 * Immutable value holding a nullable title and subtitle, plus a timestamp, source and tag.
 */
package app.request.model

data class ActionCallback(
    val title: String?,
    val subtitle: String?,
    val timestamp: Long,
    val source: String,
    val tag: String
)
