/*
 * Creates view models for the phrase screen.
 */
package app.phrase.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.util.crypt.strings.decode.StringDecoder

class PhraseViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // True for PhraseViewModel or any of its supertypes, which all get a new PhraseViewModel;
        // any other class throws IllegalArgumentException.
        if (modelClass.isAssignableFrom(PhraseViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return PhraseViewModel() as T
        }
        throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), 208))
    }
}
