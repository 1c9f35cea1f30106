/*
 * Immutable holder of an integer code, an optional label and an optional value of covariant type
 * T.
 */
package app.model.tagged

data class TaggedValue<out T>(
    val code: Int,
    val label: String? = null,
    val value: T? = null
) {

    companion object
}
