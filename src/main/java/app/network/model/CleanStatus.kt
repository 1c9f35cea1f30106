/*
 * Reply model with an integer code, optional message and data strings, and a time value, each
 * defaulting to zero or null.
 */
package app.network.model

data class CleanStatus(
    val code: Int = 0,
    val message: String? = null,
    val data: String? = null,
    val time: Long = 0
)
