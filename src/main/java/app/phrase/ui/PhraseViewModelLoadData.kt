package app.phrase.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PhraseViewModel.loadData() {
    val repository = getRepository()
    phrases.value = withContext(Dispatchers.IO) {
        PhraseTask(repository).run()
    }
}
