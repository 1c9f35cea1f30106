/*
 * Named tag whose fixed name must be supplied, while its level and enabled flag stay mutable and
 * default to 0 and false.
 */
package app.net.protocol.packet.model

data class Tag(
    var level: Int = 0,
    val name: String,
    var enabled: Boolean = false
)
