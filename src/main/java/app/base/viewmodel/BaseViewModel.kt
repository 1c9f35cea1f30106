package app.base.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch as launchIn

/** Base of the change-background and phrase modules' view models: a lifecycle ViewModel that runs [launch] in its scope. */
abstract class BaseViewModel : ViewModel() {
    fun launch(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launchIn(block = block)
}
