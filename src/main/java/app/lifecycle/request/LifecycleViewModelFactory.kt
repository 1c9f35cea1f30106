/*
 * Builds a new NetworkTestViewModel each time a ViewModelProvider asks this factory for one.
 */
package app.lifecycle.request

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Makes the network test page's [NetworkTestViewModel]. */
class LifecycleViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom accepts NetworkTestViewModel or a supertype such as ViewModel. Any
        // other class throws IllegalArgumentException.
        require(modelClass.isAssignableFrom(NetworkTestViewModel::class.java))
        return NetworkTestViewModel() as T
    }
}
