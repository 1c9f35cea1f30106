/*
 * Hands out a new NotifyViewModel whatever class is asked for, so asking for any other class fails
 * with a cast error at the caller.
 */
package app.notify.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Makes the notification cleaner's [NotifyViewModel]. */
class NotifyViewModelProviderFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = NotifyViewModel() as T
}
