package app.junk.ui

import androidx.lifecycle.ViewModel as oOOoO0oO
import androidx.lifecycle.ViewModelProvider
import support.text.codec.strings.StringDecoder

class JunkViewModelFactory : ViewModelProvider.Factory {
    override fun <T : oOOoO0oO> create(modelClass: Class<T>): T {
        if (!modelClass.isAssignableFrom(JunkViewModel::class.java)) {
            throw java.lang.IllegalArgumentException(StringDecoder.decode(
                byteArrayOf(),
                messageKey = 238
            ))
        }
        return JunkViewModel() as T
    }
}
