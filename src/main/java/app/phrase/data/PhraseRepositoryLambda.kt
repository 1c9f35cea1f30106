/*
 * Reads the settings and the progress from the repository's progress store and returns them
 * together as a RecordPair.
 */
package app.phrase.data

import app.net.protocol.packet.model.RecordPair

class PhraseRepositoryLambda(private val repository: PhraseRepository) {
    operator fun invoke(): RecordPair {
        val settings = repository.cache.loadSettings()
        val progress = repository.cache.loadProgress()
        return RecordPair(settings, progress)
    }
}
