/*
 * Loads news items for a NewsRepository from a remote NewsApi and keeps per-category lists as JSON
 * files in the app cache directory. Request parameters and the caching switch come from the
 * ResponseCache singleton, whose current entry must exist before any network method can succeed.
 * Network methods run on Dispatchers.IO and return ApiResult with status 0 on success and 1 on any
 * failure. Posts from the API are mapped to ResourceItem, and each item carries its own
 * ClickBinder, which wires click listeners once a view bundle is bound.
 */
package ads.cpu.loader

import android.content.Context
import android.view.View
import app.ads.model.ResourceItem
import app.ads.model.StringPair
import app.ads.model.ViewBundle
import app.media.model.ApiResult
import app.media.model.Callback2
import app.net.client2.ApiClient
import app.net.model3.Post
import app.net.model3.ResponseWrapper
import app.news.repository.NewsRepository
import app.storage5.AppHolder
import app.storage5.CacheHelper
import app.store3.ResponseCache
import app.store3.StoreLabel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import news.config.api.NewsApi
import java.io.File

class News360Impl : NewsRepository {
    /**
     * Returns the cached list only when caching is enabled; a disabled cache, a missing file or
     * unparsable JSON all give null rather than an error. The flag is logged before anything else.
     */
    override suspend fun loadNews(category: StringPair): List<ResourceItem>? {
        val cached = ResponseCache.getInstance().isEnabled
        StoreLabel.info(
            O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 116),
            oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 185) + cached
        )
        if (cached) {
            val key = category.value
            return withContext(Dispatchers.IO) {
                val file = cacheFile(key)
                try {
                    val text = file.readText()
                    // The anonymous TypeToken subclass keeps the generic element type, so Gson
                    // builds ResourceItem objects instead of generic maps.
                    Gson().fromJson<List<ResourceItem>>(text, object : TypeToken<List<ResourceItem>>() {}.type)
                } catch (e: Throwable) {
                    null
                }
            }
        }
        return null
    }
    /**
     * Status is 1 if there is no current entry, the request fails, or the data is null or empty.
     * Otherwise it is 0 with a pair of name and code for each item whose isSuccess is true. For
     * example, three items with two successes give status 0 and two pairs. If none succeed, the
     * result is status 0 with an empty list.
     */
    override suspend fun loadPageIds(model: Int): ApiResult<List<StringPair>> {
        return withContext(Dispatchers.IO) {
            val cache = ResponseCache.getInstance().currentEntry()
            if (cache == null) {
                ApiResult<List<StringPair>>(
                    1,
                    O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 213)
                )
            } else {
                val resp = try {
                    // Any exception from building or awaiting the request is printed and treated
                    // as a null response.
                    getService().fetchTabs(cache.label, cache.description, cache.summary, cache.region, cache.locale).await()
                } catch (t: Throwable) { t.printStackTrace(); null }
                if (resp == null) {
                    ApiResult<List<StringPair>>(1, O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 212))
                } else {
                    val list = resp.data
                    if (list == null || list.isEmpty()) ApiResult<List<StringPair>>(1, O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 153))
                    else {
                        val result = ArrayList<StringPair>()
                        for (item in list) {
                            if (item.isSuccess()) result.add(StringPair(item.getName(), item.getCode()))
                        }
                        ApiResult<List<StringPair>>(0, O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 209), result)
                    }
                }
            }
        }
    }
    /**
     * Fails with status 1 unless the current entry's appId equals one fixed string. A null
     * category is passed on, so the resulting items have no pair set.
     */
    override suspend fun loadPage(length: Int): ApiResult<List<ResourceItem>> {
        return withContext(Dispatchers.IO) {
            val cache = ResponseCache.getInstance().currentEntry()
            when {
                cache == null -> ApiResult<List<ResourceItem>>(1, O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 162))
                cache.appId != O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 113) -> ApiResult<List<ResourceItem>>(1, oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 170))
                else -> {
                    val resp = try {
                        getService().fetchQihooMessages(cache.label, cache.description, cache.summary, cache.region, cache.locale).await()
                    } catch (t: Throwable) { t.printStackTrace(); null }
                    toNewsResult(null, resp)
                }
            }
        }
    }
    /**
     * Writes only when caching is enabled and the result is non-null, then returns true; otherwise
     * returns false. A null result is logged as size 0. File write errors are not caught here and
     * reach the caller.
     */
    override suspend fun writeToCache(category: StringPair, result: List<ResourceItem>?): Boolean {
        val cached = ResponseCache.getInstance().isEnabled
        val tag = oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 15)
        val builder = StringBuilder()
        oO0O0Oo.o0oo0OO0.o000o0o0.oOOOoOo0.oOOOoOo0.ooOOOO00(byteArrayOf(), 143, builder, cached)
        StoreLabel.info(
            tag,
            builder.append(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 107))
                .append(result?.size ?: 0).toString()
        )
        if (cached && result != null) {
            val key = category.value
            return withContext(Dispatchers.IO) {
                val file = cacheFile(key)
                // The cache file sits in a subdirectory that may not exist yet; without this,
                // writeText would fail.
                file.parentFile?.mkdirs()
                val text = Gson().toJson(result)
                file.writeText(text)
                true
            }
        }
        return false
    }
    /**
     * Unlike loadPage, this skips the appId check, sends the category value as an extra request
     * argument and tags every item with the category.
     */
    override suspend fun refreshPage(category: StringPair, length: Int): ApiResult<List<ResourceItem>> {
        return withContext(Dispatchers.IO) {
            val cache = ResponseCache.getInstance().currentEntry()
            if (cache == null) ApiResult<List<ResourceItem>>(1, O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 0))
            else {
                val resp = try {
                    getService().fetchMessages(cache.label, cache.description, category.value, cache.summary, cache.region, cache.locale).await()
                } catch (t: Throwable) { t.printStackTrace(); null }
                toNewsResult(category, resp)
            }
        }
    }
    /**
     * A null response or a null or empty result list gives status 1; otherwise every post becomes
     * one item and the status is 0.
     */
    private fun toNewsResult(
        category: StringPair?,
        response: ResponseWrapper<List<Post>>?
    ): ApiResult<List<ResourceItem>> {
        if (response == null) return ApiResult<List<ResourceItem>>(1, oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 20))
        val messages = response.data?.result
        if (messages.isNullOrEmpty()) return ApiResult<List<ResourceItem>>(1, O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 82))
        val list = ArrayList<ResourceItem>()
        for (post in messages) {
            list.add(ResourceItem().apply {
                code = post.time
                subtitle = ""
                tag = post.from
                title = post.pageUrl
                keywords = post.tags
                source = post.userId
                locale = oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 208)
                cache = ClickBinder(this)
                pair = category
                // The type is 1 when the post has at least one tag. For example, two tags give
                // type 1, while null or empty tags give 0.
                val size = keywords?.size ?: 0
                type = if (size > 0) 1 else 0
            })
        }
        return ApiResult<List<ResourceItem>>(0, O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 209), list)
    }
    /**
     * accept stores the bundle name and the view's context, then puts one shared listener on every
     * view in the bundle. lazyData looks up the entry only on first access, so reading it before
     * accept fixes the lookup to an empty id.
     */
    class ClickBinder(@JvmField val item: ResourceItem) : Callback2<ViewBundle> {
        /**
         * Holds the application context until accept replaces it with the bound view's context.
         */
        @JvmField var context: Context = AppHolder.context
        var currentNewsId: String? = ""
        @JvmField val lazyData = lazy { ResponseCache.getInstance().findEntry(currentNewsId.orEmpty()) }
        private val clickListener: View.OnClickListener = ActivityLaunchClickListener(this)
        override fun accept(bundle: ViewBundle) {
            currentNewsId = bundle.name
            context = bundle.view.context
            bundle.views.iterator().forEach { it.setOnClickListener(clickListener) }
        }
    }
    /**
     * The API client is built once, on the first getService call, and reused afterwards.
     */
    private val serviceLazy = lazy {
        ApiClient.create(
            oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 75),
            NewsApi::class.java,
            null
        )
    }
    private fun getService(): NewsApi = serviceLazy.value
    /**
     * The file name is the hex digest of the key inside a fixed subdirectory of the cache
     * directory. The same category value always maps to the same file, so each write replaces the
     * previous one.
     */
    fun cacheFile(key: String): File {
        val md5 = CacheHelper.digestHex(key)
        val context = AppHolder.context
        val cacheDir = CacheHelper.getCacheDirectory(context)
        return File(File(cacheDir, O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 132)), md5)
    }
    companion object {
        @JvmField
        val instanceLazy: Lazy<News360Impl> = lazy {
            News360Impl()
        }

        /**
         * Runs the helper call once when the companion is initialized and discards its result.
         */
        init {
            oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 21)
        }
    }
}
