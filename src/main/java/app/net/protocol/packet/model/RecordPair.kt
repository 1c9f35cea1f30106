/*
 * Pairs a record snapshot with its associated marker detail value.
 */
package app.net.protocol.packet.model

data class RecordPair(
    val snapshot: RecordSnapshot,
    val detail: Marker,
)
