/*
 * On each call, returns the default ViewModel factory of the activity that hosts the fragment;
 * requireActivity throws if the fragment is not attached.
 */
package app.cleanup.ui3

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
