/*
 * Supplies view models to a ViewModelProvider: it builds only a ChildHostFragment, given a new
 * NewsConfigStaticInit, and rejects every other class.
 */
package app.news.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import news.config.NewsConfigStaticInit

class NewsViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The check passes when the requested class is ChildHostFragment or any supertype of it,
        // so such a request also receives a ChildHostFragment.
        if (modelClass.isAssignableFrom(ChildHostFragment::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return ChildHostFragment(NewsConfigStaticInit()) as T
        }
        throw IllegalArgumentException(protect.text.codec.cipher.StringDecoder.decode(
            byteArrayOf(),
            205,
        ))
    }
}
