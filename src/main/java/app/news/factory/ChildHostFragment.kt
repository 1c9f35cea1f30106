package app.news.factory

import androidx.lifecycle.MutableLiveData
import app.ads.model.StringPair
import app.client.core.ui.ActionCallback as NewsViewModel
import app.media.model.ApiResult
import app.news.cache.NewsLoadManager
import news.config.NewsConfigStaticInit

/** State of the news channel tabs: the result of loading the channels through the news loader. */
class ChildHostFragment(private val config: NewsConfigStaticInit) : NewsViewModel() {
    val tabs = MutableLiveData<ApiResult<List<StringPair>>>()

    fun loadTabs() {
        launch {
            tabs.value = NewsLoadManager.getInstance().getNewsLoader().loadTabs(0)
        }
    }
}
