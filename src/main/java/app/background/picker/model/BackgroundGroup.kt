/*
 * Pairs a section title with the mutable list of background items under it.
 */
package app.background.picker.model

data class BackgroundGroup(
    val title: String,
    val items: MutableList<BackgroundItem>
)
