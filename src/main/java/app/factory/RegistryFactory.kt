/*
 * Supplies TypedEntryImpl instances to ViewModelProvider, and any other requested class makes
 * create throw IllegalArgumentException with a message built by StringDecoder.
 */
package app.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.strings.StringDecoder

/**
 * TypedEntryImpl 的 ViewModel 工厂
 */
class RegistryFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a request for a supertype of TypedEntryImpl.
        if (modelClass.isAssignableFrom(TypedEntryImpl::class.java)) {
            return TypedEntryImpl() as T
        }
        throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), 50))
    }
}
