/*
 * Immutable holder of one boolean, compared by value as a data class.
 */
package app.model.flags

data class Flag(val value: Boolean)
