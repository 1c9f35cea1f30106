package app.phrase.store

import app.net.protocol.packet.model.Marker
import app.net.protocol.packet.model.RecordSnapshot

/** The player's progress: the answer counters ([RecordSnapshot]) and the question marker ([Marker]). */
interface ProgressStore {
    fun loadSettings(): RecordSnapshot

    fun loadProgress(): Marker

    fun updateSnapshot(snapshot: RecordSnapshot)

    fun insertMarker(marker: Marker)
}
