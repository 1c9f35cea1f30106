/*
 * Creates JunkViewModel instances for a ViewModelProvider and throws IllegalArgumentException when
 * the requested class cannot hold a JunkViewModel.
 */
package app.junk.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import support.text.codec.strings.StringDecoder

class JunkViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (!modelClass.isAssignableFrom(JunkViewModel::class.java)) {
            throw java.lang.IllegalArgumentException(StringDecoder.decode(
                byteArrayOf(),
                messageKey = 238
            ))
        }
        // The unchecked cast relies on the check above, which lets only JunkViewModel or its
        // supertypes through.
        return JunkViewModel() as T
    }
}
