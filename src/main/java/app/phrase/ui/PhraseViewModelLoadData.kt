/*
 * Fetches phrase data on the IO dispatcher.
 */
package app.phrase.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PhraseViewModel.loadData() {
    val repository = repository
    // Assigns the fetched data back on the calling coroutine's context.
    phrases.value = withContext(Dispatchers.IO) {
        app.phrase.data.GetPhraseDataLambda(repository)()
    }
}
