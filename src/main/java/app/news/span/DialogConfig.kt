/*
 * Immutable value holding a dialog's numeric code, title, message and button label.
 */
package app.news.span

data class DialogConfig(
    val code: Int,
    val title: String,
    val message: String,
    val button: String
) {

}
