/*
 * Pairs a name and a mutable selected flag with a no-argument callback stored in value.
 */
package app.model.records

data class NamedItem(
    val name: String,
    var selected: Boolean,
    var  value: () -> Unit)
