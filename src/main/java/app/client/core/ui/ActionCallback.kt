package app.client.core.ui

import androidx.lifecycle.viewModelScope
import app.common.base.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Base of the news pages' view models: work they start runs in the view model's scope and ends when it is cleared. */
open class ActionCallback : BaseViewModel() {
    fun launch(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch(block = block)
}
