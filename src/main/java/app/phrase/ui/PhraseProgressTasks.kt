package app.phrase.ui

import app.net.protocol.packet.model.RecordPair
import app.phrase.data.PhraseRepositoryLambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Loads the player's progress (counters and question marker) into [PhraseViewModel.currentPhrase]. */
internal suspend fun AwardDialog(owner: PhraseViewModel) {
    owner.currentPhrase.value = withContext(Dispatchers.IO) { PhraseRepositoryLambda(owner.repository)() }
}

/** Keeps the reset counters of [progress] and shows them. */
internal suspend fun PhraseViewModel.resetProgress(progress: RecordPair) {
    withContext(Dispatchers.IO) { repository.cache.updateSnapshot(progress.snapshot) }
    currentPhrase.value = progress
}
