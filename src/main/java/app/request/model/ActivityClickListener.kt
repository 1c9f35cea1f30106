/*
 * Immutable value pairing an integer id with a title, a label and a float weight.
 */
package app.request.model

data class ActivityClickListener(
    val id: Int,
    val title: String,
    val label: String,
    val weight: Float
)
