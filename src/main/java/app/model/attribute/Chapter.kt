/*
 * Groups a chapter's title and author with an optional list of Task pages, where null is distinct
 * from empty.
 */
package app.model.attribute

data class Chapter(
    val title: String,
    val author: String,
    val pages: List<Task>?
)
