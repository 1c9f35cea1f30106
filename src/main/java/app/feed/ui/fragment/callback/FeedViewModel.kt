package app.feed.ui.fragment.callback

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ads.model.AdViewController
import app.ads.model.ResourceItem
import app.ads.model.StringPair
import app.client.core.ui.ActionCallback
import app.log.LOG_TAGS
import app.log.debug
import app.media.model.ApiResult
import app.store3.ResponseCache
import java.util.concurrent.atomic.AtomicInteger
import news.config.NewsConfigStaticInit

/** State of a news channel's list: the page reached, the results of its loads and the ad controller of its slot. */
class FeedViewModel(private val config: NewsConfigStaticInit) : ActionCallback() {
    /** The last page loaded. */
    val currentPage = AtomicInteger(0)

    /** The result of a (re)load from the top. */
    val liveData = MutableLiveData<ApiResult<List<ResourceItem>>>()

    /** The result of loading the next page. */
    val pageLive = MutableLiveData<ApiResult<List<ResourceItem>>>()

    val pageResult: LiveData<ApiResult<List<ResourceItem>>> get() = liveData

    val loadState: LiveData<ApiResult<List<ResourceItem>>> get() = pageLive

    fun getAdController(id: String): AdViewController? = ResponseCache.getInstance().findEntry(id)

    /** A reload from the top failed: the channel is logged. */
    fun handleFailure(scope: StringPair?) {
        LOG_TAGS.CACHE.debug(javaClass.simpleName, scope.toString())
    }
}
