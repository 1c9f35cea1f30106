/*
 * Builds FeedViewModel instances with a new NewsConfigStaticInit for the lifecycle
 * ViewModelProvider, and throws IllegalArgumentException for any class it cannot supply.
 */
package app.feed.ui.fragment.callback

import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import news.config.NewsConfigStaticInit

class NewsSingleViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The check passes for FeedViewModel or any supertype of it, such as ViewModel, so the
        // unchecked cast returns a FeedViewModel.
        if (modelClass.isAssignableFrom(FeedViewModel::class.java)) {
            return FeedViewModel(NewsConfigStaticInit()) as T
        }
        throw IllegalArgumentException(oOOOoOo0.o0OoOOoO(byteArrayOf(), 188))
    }
}
