package libcommon.binding.result

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/** Runs [block] in the view model's scope on [context]; it is cancelled when the view model is cleared. */
fun ViewModel.launch(context: CoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
    viewModelScope.launch(context, block = block)
