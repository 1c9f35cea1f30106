package app.feature.ui.wallpaper.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.feature.ui.common.base.UiEvent
import app.net.model.ImageList2
import coroutine.dispatch.DispatcherHolder
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch as launchIn

/** The wallpaper home's shared state: the loaded feed, its category tabs, whether it is loading, and the page's
 * loading/error events. The feed is loaded when the model is made and again on each retry. */
class ActivityViewModel : ViewModel() {
    val uiState = MutableLiveData<UiEvent>()
    val loadState = MutableLiveData<Boolean>()
    val tabs = MutableLiveData<List<String>>()
    val tabData = MutableLiveData<ImageList2>()

    init {
        launch(block = TabsLoader(this, null), dispatcher = DispatcherHolder.taskDispatcher)
    }

    fun launch(block: suspend CoroutineScope.() -> Unit, dispatcher: CoroutineDispatcher): Job =
        viewModelScope.launchIn(dispatcher, block = block)
}
