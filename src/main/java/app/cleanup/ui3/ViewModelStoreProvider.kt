/*
 * Gives the hosting activity's view model store, so fragments share view models.
 */
package app.cleanup.ui3

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // requireActivity throws if the fragment is not attached.
        return fragment.requireActivity().viewModelStore
    }
}
