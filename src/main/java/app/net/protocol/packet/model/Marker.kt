/*
 * Mutable position record whose index and offset default to zero and whose timestamp defaults to
 * the wall-clock milliseconds at construction.
 */
package app.net.protocol.packet.model

data class Marker(
    var index: Int = 0,
    var offset: Int = 0,
    var timestamp: Long = System.currentTimeMillis()
)
