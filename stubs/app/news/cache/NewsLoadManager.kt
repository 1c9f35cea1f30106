// Stand-in for the news loader manager and its loaders (NewsBaiduImpl/News360Impl are out: their methods disagree with every caller, and the news server's address is hidden): no user, no tabs, no news.
package app.news.cache

import app.ads.model.ResourceItem
import app.ads.model.StringPair
import app.media.model.ApiResult

class NewsLoadManager private constructor() {

    /** The loader of the news source in use. */
    class NewsLoader internal constructor() {
        fun getCurrentUserId(): String = ""

        suspend fun loadTabs(page: Int): ApiResult<List<StringPair>> = ApiResult(1)

        suspend fun loadNews(scope: StringPair?, page: Int): ApiResult<List<ResourceItem>> = ApiResult(1)
    }

    private val loader = NewsLoader()

    fun getNewsLoader(): NewsLoader = loader

    fun getCurrentUserId(): String = loader.getCurrentUserId()

    suspend fun loadNews(item: StringPair?, page: Int): ApiResult<List<ResourceItem>> = loader.loadNews(item, page)

    companion object {
        private val shared by lazy { NewsLoadManager() }

        @JvmStatic
        fun getInstance(): NewsLoadManager = shared

        val companion: NewsLoadManager get() = shared
    }
}
