/*
 * Returns a new HotNewsViewModel for any requested class, so callers must ask for that class or a
 * supertype.
 */
package app.news.hot

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Makes the hot-news list's view model. */
class HotNewsViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return HotNewsViewModel() as T
    }
}
