/*
 * Gives lazy access to a phrase service and a progress store, each created once per repository on
 * first use, and maps a field index to one of an entry's text fields.
 */
package app.phrase.data

import app.phrase.feature.data.model.track.TrackEntry
import app.phrase.store.PhraseService
import app.phrase.store.ProgressStore
import app.phrase.store.impl.PhraseProgressStore
import app.phrase.store.impl.PhraseServiceImpl

class PhraseRepository {

    private val dbLazy = lazy { PhraseServiceImpl() }
    private val cacheLazy = lazy { PhraseProgressStore() }

    val db: PhraseService
        get() = dbLazy.value

    val cache: ProgressStore
        get() = cacheLazy.value

    /**
     * Indices 0..3 give label, type, value and source; any other index falls back to label.
     */
    fun pickField(entry: TrackEntry, index: Int): String {
        return when (index) {
            0 -> entry.label
            1 -> entry.type
            2 -> entry.value
            3 -> entry.source
            else -> entry.label
        }
    }

    companion object {
        const val defaultIndex = 0
    }
}
