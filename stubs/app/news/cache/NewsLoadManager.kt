// Stand-in for the news loader manager (absent from the tree): its loader has no user id, and every tab or news load
// fails. The built loaders ads.cpu.loader.NewsBaiduImpl/News360Impl implement app.news.repository.NewsRepository,
// whose methods are not the ones its callers ask for, so it hands out neither.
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
