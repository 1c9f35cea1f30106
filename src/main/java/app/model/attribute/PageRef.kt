/*
 * Offset-length pair; the body-declared index starts null and is ignored by the generated equals,
 * hashCode and copy.
 */
package app.model.attribute

data class PageRef(
    val offset: Long,
    val length: Int
) {
    var index: Int? = null
}
