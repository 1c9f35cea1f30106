/*
 * Loads hotwords from the repository on the IO dispatcher and publishes them into
 * repository.hotwords. On success it stores a copy of at most ten items as a success state. If the
 * fetch throws and no success state is held yet, it stores an error state with an empty list
 * instead.
 */
package app.search.ui2

import app.common.result.Resource.Error as ResourceError
import app.common.result.Resource.Success as ResourceSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

public class LoadSearchResults(
    private val repository: SearchViewModel
) {
    suspend fun load() {

        // Stays null only when the fetch throws, which sends control to the error branch below.
        var result: List<SearchResult>? = null

        try {
            // Keep at most the first 10 entries; an empty or missing result becomes an empty list
            result = withContext(Dispatchers.IO) {
                repository.fetchHotwords()
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { if (it.size > 10) it.subList(0, 10) else it }
                ?: ArrayList()
            }
        } catch (e: Exception) {
        }

        if (result != null) {
            // The success state gets a new list rather than a subList view over the repository's
            // returned list.
            val copiedList: List<SearchResult> =
                result.toMutableList()
            repository
                .hotwords
                .value =
                ResourceSuccess(copiedList)
            return
        }

        // Only report an error when no successful state is already shown
        val current = repository
            .hotwords
            .value
        if (current == null || current !is ResourceSuccess) {
            repository
                .hotwords
                .value = ResourceError(
                    O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 240),
                    ArrayList()
                )
        }
    }
}
