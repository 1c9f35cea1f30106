/*
 * Tagged suspend block returning a Boolean; mutable state starts at 1 and is left out of the
 * generated equals and hashCode.
 */
package app.model.attribute

data class Task(
    val tag: String,
    val block: suspend () -> Boolean
) {
    var state: Int = 1
}
