/*
 * Builds CacheClearer directly, and any other ViewModel class through its public no-argument
 * constructor, which must exist or creation throws.
 */
package app.ui.splash

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class SplashViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return (if (modelClass.isAssignableFrom(CacheClearer::class.java)) CacheClearer() else modelClass.newInstance()) as T
    }
}
