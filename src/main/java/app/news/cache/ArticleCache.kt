package app.news.cache

import app.core.common.coroutine.launchOnMain
import app.core.common.data.log.Logger
import app.store3.StoreLabel
import app.store3.ResponseCache
import app.ads.model.ResourceItem
import app.ads.model.StringPair
import app.media.model.Callback2
import app.storage5.PrefStore
import app.text.builder.core.StringTableDecoder
import app.text.codec.core.impl.StringDecoder
import java.util.Date
import java.util.Objects
import java.util.concurrent.atomic.AtomicBoolean
import secure.text.codec.util.TextCodec

/**
 * Process-wide singleton that caches the tab list and the first tab's articles, keyed by the tab
 * value held in currentTab.
 */
class ArticleCache private constructor() {

    companion object {
        /**
         * Created lazily on the first getInstance call, and the private constructor leaves this as
         * the only instance.
         */
        @get:JvmName("lazyInstance") private val instance:ArticleCache by lazy {
            ArticleCache()
        }
        fun getInstance(): ArticleCache {
            return instance
        }
    }

    var lastCategory: String? = null
    var articles: List<ResourceItem>? = null

    /**
     * Tab key that the cached tabArticles and articles belong to; refresh clears it to null and
     * sets it again only after a successful load.
     */
    var currentTab: String? = ""
    private var tabArticles: List<StringPair>? = null

    /**
     * Set only while refresh runs; load returns early without invoking the callback when it is
     * set.
     */
    private val loading = AtomicBoolean(false)

    /**
     * Runs refresh in a coroutine launched on the main context and passes its boolean result to
     * callback, which may be null.
     */
    fun load(callback: Callback2<Boolean>?) {
        if (loading.get()) {
            Logger.info(StoreLabel.NEWS, TextCodec.decode(byteArrayOf(), 165), TextCodec.decode(byteArrayOf(), 223))
            return
        }
        launchOnMain {
            val success = refresh()
            callback?.accept(success)
        }
    }

    private suspend fun refresh():Boolean{
        Logger.info(StoreLabel.NEWS, StringDecoder.decode(byteArrayOf(), 106), StringDecoder.decode(byteArrayOf(), 134))
        loading.set(true)
        //检查tab之间变化，主题变了就重新拉取资源
        val tab = NewsLoadManager.getInstance().getCurrentUserId()
        //判断是否过了刷新时间
        var now = Date()
        // Milliseconds since the stored refresh time; with the default of 0 this equals the
        // current epoch time, so the threshold check fails and a fetch happens.
        val cacheTime = now.time - PrefStore.getLong2(TextCodec.decode(byteArrayOf(), 4), 0)
        val defaultTime = ResponseCache.getInstance().sequence
        var success = false
        // Fetching is skipped only when the tab is unchanged and elapsed time is under the
        // threshold, e.g. 30000 < 60000 ms; success stays false then.
        if (tab == currentTab && cacheTime < defaultTime) {
            Logger.error(StoreLabel.NEWS, StringDecoder.decode(byteArrayOf(), 142),
                    StringTableDecoder.decodeAppend(byteArrayOf(), 132, StringBuilder()
                            .append(StringDecoder.decode(byteArrayOf(), 59))
                            .append(cacheTime)
                            .append(StringDecoder.decode(byteArrayOf(), 104))
                            .append(defaultTime)))
        } else {
            // past the refresh time or on another tab: the cached tabs and articles are not served again
            currentTab = null
            //拉取所有tab
            val tabs = readTab(tab)
            // Without tabs there is nothing to load, so success stays false and currentTab stays
            // null.
            if (tabs.isNullOrEmpty()){
                Logger.error(StoreLabel.NEWS, StringDecoder.decode(byteArrayOf(), 149), TextCodec.decode(byteArrayOf(), 13))
            } else {
                //拉取默认tab
                val item = tabs[0]
                // Because currentTab is null here, readCache always fetches page 1 of the first
                // tab instead of returning cached articles.
                val item2 = readCache(tab, item)
                if (!item2.isNullOrEmpty()){
                    // Tab and timestamp are recorded only after non-empty articles arrive, so a
                    // failed load leaves the next call free to fetch again.
                    currentTab = tab
                    now = Date()
                    PrefStore.putValue(TextCodec.decode(byteArrayOf(), 41), now.time)
                    success = true
                }
            }
        }
        loading.set(false)
        Logger.info(StoreLabel.NEWS, TextCodec.decode(byteArrayOf(), 122), TextCodec.decode(byteArrayOf(), 215)
                + success)
        return success
    }

    /**
     * Returns cached articles when tab equals currentTab and they exist; otherwise loads page 1
     * for item, caches it only when non-empty, and returns the result even if null or empty.
     */
    suspend fun readCache(tab: String, item: StringPair?): List<ResourceItem>? {
        val item2 = if (tab == currentTab) articles else null

        return if (item2 != null) {
            item2
        } else {
            val loader = NewsLoadManager.getInstance()
            val news = loader.loadNews(item, 1)
            val data = news.data
            if (!data.isNullOrEmpty()) {
                lastCategory = item?.value
                articles = data
            }
            data
        }
    }

    /**
     * Follows the same cache-or-load pattern as readCache for the tab list, loading with argument
     * 0.
     */
    suspend fun readTab(tab: String): List<StringPair>? {
        val item = if (tab == currentTab) tabArticles else null
        return if (item != null) {
            item
        } else {
            val loader = NewsLoadManager.getInstance()
            // Throws NullPointerException before any load if the response cache instance is null.
            Objects.requireNonNull(ResponseCache.getInstance())
            val tabNews = loader.getNewsLoader().loadTabs(0)
            val data = tabNews.data
            if (!data.isNullOrEmpty()) {
                tabArticles = data
            }
            data
        }
    }

}
