/*
 * Gives the view model provider a new MainViewModel on each call.
 */
package app.core.main.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Creates the main screen's [MainViewModel]. */
class MainViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any class that MainViewModel cannot be assigned to fails with IllegalArgumentException
        // carrying that class's name, so the unchecked cast below is reached only when it fits.
        require(modelClass.isAssignableFrom(MainViewModel::class.java)) { modelClass.name }
        return MainViewModel() as T
    }
}
