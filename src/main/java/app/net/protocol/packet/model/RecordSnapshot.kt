/*
 * Snapshot of record counters, stamped with creation time in milliseconds, default limit fifty.
 */
package app.net.protocol.packet.model

import java.util.Date

data class RecordSnapshot(
    val timestamp: Long = Date().time,
    val limit: Int = 50,
    var count: Int = 0,
    var index: Int = 0,
    var size: Int = 0,
)
