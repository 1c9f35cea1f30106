/*
 * Loads one page of news for a FeedViewModel and publishes the result to it. The page is 1 on
 * refresh, otherwise one past the view model's current page. When the ArticleCache tab and
 * category match the request, the cached articles are served once; otherwise the news loader is
 * asked for that page. A successful result updates the current page, and the result is posted to
 * liveData on refresh or to pageLive otherwise. Before and after loading, SlotLoader may be asked
 * to load when ResponseCache is disabled.
 */
package app.feed.ui.fragment.callback

import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0
import app.ads.model.StringPair
import app.media.model.ApiResult
import app.log.LOG_TAGS
import app.log.debug
import app.news.cache.ArticleCache
import app.news.cache.NewsLoadManager
import app.store3.ResponseCache
import app.support.strings.StringDecoder
import app.ui.config.SlotLoader

class LoadNewsContinuation(
    private val refresh: Boolean,
    private val viewModel: FeedViewModel,
    private val scope: StringPair?,
) {

    /**
     * Holds the page chosen for this call, so that loadNews and the later currentPage update use
     * the same number.
     */
    private var page = 0

    suspend fun invokeSuspend() {
        val cr = ResponseCache.getInstance()
        if (!cr.isEnabled) {
            if (SlotLoader.getInstance().countPages(StringDecoder.decode(byteArrayOf(), 149)) < 2) {
                SlotLoader.getInstance().tryLoad(oOOOoOo0.o0OoOOoO(byteArrayOf(), 252)) { }
            }
        }
        // If currentPage is 3, a non-refresh call requests page 4, while a refresh always requests
        // page 1.
        val names = if (refresh) 1 else viewModel.currentPage.get() + 1
        page = names
        val loadManager = NewsLoadManager.companion
        // Cached articles for the same tab and category are served once, then cleared
        val CONTEXT = if (ArticleCache.getInstance().currentTab == loadManager.getNewsLoader().getCurrentUserId()
            && scope?.value == ArticleCache.getInstance().lastCategory
        ) {
            val marker = ArticleCache.getInstance().articles
            if (!marker.isNullOrEmpty()) {
                val name = ArticleCache.getInstance()
                LOG_TAGS.CACHE.debug(
                    StringDecoder.decode(byteArrayOf(), 202),
                    oOOOoOo0.o0OoOOoO(byteArrayOf(), 42)
                )
                // Clearing both fields means the next call with an empty articles list falls
                // through to loadNews.
                name.lastCategory = null
                name.articles = null
                // Wraps the cached list in an ApiResult without calling the news loader.
                ApiResult(0, oOOOoOo0.o0OoOOoO(byteArrayOf(), 209), marker)
            } else {
                loadManager.getNewsLoader().loadNews(scope, page)
            }
        } else {
            loadManager.getNewsLoader().loadNews(scope, page)
        }
        // currentPage only advances on success, so a failed page is requested again with the same
        // number next time.
        if (CONTEXT.isSuccess) {
            viewModel.currentPage.set(page)
        }
        if (refresh) {
            // Only refresh results go through handleFailure when they fail, and paged results are
            // posted as they are.
            viewModel.liveData.postValue(CONTEXT)
            if (!CONTEXT.isSuccess) {
                viewModel.handleFailure(scope)
            }
        } else {
            viewModel.pageLive.postValue(CONTEXT)
        }
        // ResponseCache is read again after loading instead of reusing the earlier instance.
        val r = ResponseCache.getInstance()
        if (!r.isEnabled) {
            if (SlotLoader.getInstance().countPages(oOOOoOo0.o0OoOOoO(byteArrayOf(), 155)) < 4) {
                SlotLoader.getInstance().tryLoad(StringDecoder.decode(byteArrayOf(), 34)) { }
            }
        }
    }
}
