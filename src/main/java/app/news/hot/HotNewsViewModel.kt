package app.news.hot

import ads.cpu.loader.CpuAdLoader
import ads.cpu.loader.HotLoadContinuation
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ads.model.AdViewController
import app.common.base.BaseViewModel
import app.media.model.ApiResult
import kotlinx.coroutines.launch

/** State of the hot-news list: its ad settings and the results of its loads through the content-feed loader. */
class HotNewsViewModel : BaseViewModel() {
    var adConfigKey: String = ""
    var createCardConfig: String = ""
    var adController: AdViewController? = null

    /** The result of a (re)load from the top. */
    val createCardSettings = MutableLiveData<ApiResult<*>>()

    /** The result of loading more. */
    val refreshEvent = MutableLiveData<ApiResult<*>>()

    fun loadData(forceRefresh: Boolean) {
        viewModelScope.launch {
            val result = HotLoadContinuation(CpuAdLoader.instanceLazy.value)
            if (forceRefresh) createCardSettings.value = result else refreshEvent.value = result
        }
    }
}
