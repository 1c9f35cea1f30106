/*
 * Creates GuideViewModel for a ViewModelProvider. A requested class that is neither GuideViewModel
 * nor a supertype of it is rejected with an IllegalArgumentException.
 */
package app.junk.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.protect.strings.codec.core.StringDecoder

class GuideViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(
        modelClass: Class<T>
    ): T {
        if (modelClass.isAssignableFrom(
                GuideViewModel::class.java
            )
        ) {
            return GuideViewModel() as T
        }
        throw IllegalArgumentException(
            StringDecoder.decode(
                byteArrayOf(), 246
            )
        )
    }
}
