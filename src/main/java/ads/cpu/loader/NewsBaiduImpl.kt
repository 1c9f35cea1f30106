/*
 * Serves news content through the Baidu native CPU SDK behind the NewsRepository interface.
 * loadPageIds hands out fixed lists of string pairs, and loadPage or refreshPage turns one pair
 * into a single SDK request. That request suspends the coroutine until the SDK listener, through
 * ResultCallback, resumes it with the result. A companion-level map holds weak references to
 * result lists keyed by the pair's value; loadNews reads it and writeToCache fills it, but only
 * while ResponseCache reports itself enabled. Before any request, the current cache entry must
 * carry a non-empty app id; otherwise an error result with code 1 returns without creating an SDK
 * manager.
 */
package ads.cpu.loader

import com.baidu.mobads.sdk.api.CPUAdRequest
import com.baidu.mobads.sdk.api.CpuLpFontSize
import com.baidu.mobads.sdk.api.MobadsPermissionSettings
import com.baidu.mobads.sdk.api.NativeCPUManager
import app.ads.model.ResourceItem
import app.ads.model.StringPair
import base.ui.settings.font.FontSizeSettings as FontSettings
import app.media.model.ApiResult
import app.news.repository.NewsRepository
import app.sdk.bootstrap.CpuAdLoader
import app.storage5.AppHolder
import app.storage5.PrefStore
import app.store3.ResponseCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.suspendCoroutine
import java.lang.ref.WeakReference
import java.util.UUID

/**
 * Stateless apart from the shared companion map, so any number of instances see the same cached
 * lists.
 */
class NewsBaiduImpl : NewsRepository {

    /**
     * Runs on every construction, not once per process: calling the public constructor directly
     * sets both SDK permission flags again, before this instance creates any NativeCPUManager.
     */
    init {
        MobadsPermissionSettings.setPermissionReadDeviceID(true)
        MobadsPermissionSettings.setPermissionAppList(true)
    }

    companion object {
        /**
         * The default lazy is synchronized, so everyone going through this holder gets the same
         * single instance, created on first access of value.
         */
        val lazyInstance = lazy { NewsBaiduImpl() }

        /**
         * loadPage uses this pair for every request, so its value decides the channel that
         * loadPage asks for.
         */
        val defaultPair = StringPair(
            oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 131),
            O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 63)
        )

        /**
         * Keyed by StringPair.value and shared by all instances; WeakReference lets the garbage
         * collector drop a list, so a present key can still yield null. HashMap has no locking,
         * and callers on different threads share it unguarded.
         */
        private val cache: HashMap<String, WeakReference<List<ResourceItem>>> = hashMapOf()

        /**
         * Runs once when the companion is initialised; the call's return value is not kept.
         */
        init {
            oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 113)
        }
    }

    /**
     * Returns null in three cases: cache disabled, no entry for pair.value, or the list already
     * collected. Pairs with equal value share one entry whatever their other field holds.
     */
    override suspend fun loadNews(pair: StringPair): List<ResourceItem>? {
        return if (ResponseCache.getInstance().isEnabled) {
            cache[pair.value]?.get()
        } else {
            null
        }
    }

    override suspend fun writeToCache(
        pair: StringPair,
        list: List<ResourceItem>?
    ): Boolean {
        // Stores nothing and returns false when the cache is disabled or the list is null;
        // otherwise it replaces any earlier entry for the same value and returns true.
        return if (ResponseCache.getInstance().isEnabled && list != null) {
            cache[pair.value] = WeakReference(list)
            true
        } else {
            false
        }
    }

    /**
     * Builds a fresh list per call: type 0 gives 12 pairs, type 2 gives 8, and any other type
     * gives an empty list. The result code is 0 in every case, including the empty one.
     */
    override suspend fun loadPageIds(type: Int): ApiResult<List<StringPair>> {
        val pairs = mutableListOf<StringPair>()
        when (type) {
            0 -> {
                pairs.add(StringPair(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 30),
                    oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 124)))
                pairs.add(StringPair(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 196),
                    O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 213)))
                pairs.add(StringPair(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 30),
                    O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 170)))
                pairs.add(StringPair(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 148),
                    oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 28)))
                pairs.add(StringPair(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 85),
                    oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 248)))
                pairs.add(StringPair(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 54),
                    O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 65)))
                pairs.add(StringPair(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 183),
                    oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 170)))
                pairs.add(StringPair(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 226),
                    oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 207)))
                pairs.add(StringPair(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 248),
                    oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 86)))
                pairs.add(StringPair(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 171),
                    O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 102)))
                pairs.add(StringPair(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 253),
                    oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 72)))
                pairs.add(StringPair(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 183),
                    oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 85)))
            }
            2 -> {
                pairs.add(StringPair(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 254),
                    O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 83)))
                pairs.add(StringPair(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 239),
                    O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 17)))
                pairs.add(StringPair(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 80),
                    O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 41)))
                pairs.add(StringPair(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 48),
                    oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 226)))
                pairs.add(StringPair(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 53),
                    oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 186)))
                pairs.add(StringPair(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 253),
                    O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 141)))
                pairs.add(StringPair(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 54),
                    oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 101)))
                pairs.add(StringPair(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 233),
                    O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 113)))
            }
        }
        // Code 0 here marks success; the load methods use code 1 for their error results.
        return ApiResult(0, O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 209), pairs)
    }

    /**
     * Ignores any caller-chosen pair and always requests with defaultPair; type is passed through
     * unchanged as the first argument of loadAd.
     */
    override suspend fun loadPage(type: Int): ApiResult<List<ResourceItem>> {
        val stringPair = defaultPair
        // The lookup of the current entry and the SDK setup run on the IO dispatcher, and the
        // caller suspends until this block returns.
        return withContext(Dispatchers.IO) {
            var temp: ApiResult<List<ResourceItem>>? = null
            val entry = ResponseCache.getInstance().currentEntry()

            // The three guards run in this order because the later ones dereference appIdRecord
            // with !!; each guard yields code 1 with its own message.
            if (entry == null) {
                temp = ApiResult(
                    1,
                    O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 60)
                )
            } else if (entry.appIdRecord == null) {
                temp = ApiResult(
                    1,
                    oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 74)
                )
            } else if (entry.appIdRecord!!.appId.isNullOrEmpty()) {
                temp = ApiResult(
                    1,
                    O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 101)
                )
            } else {
                // The only way out of this block is the continuation held by ResultCallback. If
                // the SDK listener never calls back, loadPage does not return; the 10000 ms
                // timeout set below is handed to the SDK and is not enforced here.
                temp =
                    suspendCoroutine<ApiResult<List<ResourceItem>>> { continuation ->

                        val nativeCPUManager = NativeCPUManager(
                            AppHolder.context, entry.appIdRecord!!.appId,
                            CpuAdLoader.CpuAdListener(
                                stringPair,
                                ResultCallback<Any>(continuation)
                            )
                        )

                        //setup ad configs and properties
                        val requestParameter: CPUAdRequest = CPUAdRequest.Builder()
                            .setDownloadAppConfirmPolicy(1)
                            .also {
                                // per-install user id: the first 16 chars of a random UUID, kept in prefs
                                var userId = PrefStore.getString2(
                                    oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 179)
                                )

                                // A user id is generated only when none is stored, so it stays
                                // fixed across requests once PrefStore keeps it. substring(0, 16)
                                // throws if fewer than 16 characters remain after the replacement.
                                if (userId.isEmpty()) {
                                    userId = UUID.randomUUID().toString()

                                    userId = userId.replace(
                                        O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 128),
                                        ""
                                    ).substring(0, 16)

                                    PrefStore.putValue(
                                        O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 123),
                                        userId
                                    )
                                }

                                // also returns the builder unchanged, so the font-size call below
                                // continues the same chain.
                                it.setCustomUserId(userId)
                            }

                            //custom font size
                            .setLpFontSize(
                                when (FontSettings.instance.fontLevel()) {
                                    // Maps font level 1 to LARGE and 2 to EXTRA_LARGE; every other
                                    // level, including 0 or negative values, falls back to
                                    // REGULAR.
                                    1 -> CpuLpFontSize.LARGE
                                    2 -> CpuLpFontSize.EXTRA_LARGE
                                    else -> CpuLpFontSize.REGULAR
                                }
                            )
                            .build()

                        // Parameters and timeout must be set before loadAd, since that call starts
                        // the request; 10000 ms is ten seconds.
                        nativeCPUManager.setRequestParameter(requestParameter)
                        nativeCPUManager.setRequestTimeoutMillis(10000)
                        //load; the channel id is the pair's value, 1022 if it isn't a number
                        nativeCPUManager.loadAd(
                            type,
                            stringPair.value.toIntOrNull() ?: 1022,
                            true
                        )
                    }
            }
            return@withContext temp ?: ApiResult(
                1,
                oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 158)
            )
        }
    }

    /**
     * Same flow as loadPage, except the caller's pair goes to the listener and picks the channel.
     * For example, value "1001" requests channel 1001, while a non-numeric value such as "abc"
     * falls back to 1022.
     */
    override suspend fun refreshPage(
        stringPair: StringPair,
        type: Int
    ): ApiResult<List<ResourceItem>> {

        // A new NativeCPUManager is created per call, so concurrent refreshes do not share SDK
        // state here.
        return withContext(Dispatchers.IO) {
            var temp: ApiResult<List<ResourceItem>>? = null
            val entry = ResponseCache.getInstance().currentEntry()

            // Same guard order as loadPage: missing entry, then missing app-id record, then a null
            // or empty app id, each returning code 1.
            if (entry == null) {
                temp = ApiResult(
                    1,
                    O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 60)
                )
            } else if (entry.appIdRecord == null) {
                temp = ApiResult(
                    1,
                    oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 74)
                )
            } else if (entry.appIdRecord!!.appId.isNullOrEmpty()) {
                temp = ApiResult(
                    1,
                    O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 101)
                )
            } else {
                // Resumed only by ResultCallback through the listener built with the caller's
                // pair, so results are reported against that pair rather than defaultPair.
                temp =
                    suspendCoroutine <ApiResult<List<ResourceItem>>>{ continuation ->
                        val nativeCPUManager = NativeCPUManager(
                            AppHolder.context, entry.appIdRecord!!.appId,
                            CpuAdLoader.CpuAdListener(
                                stringPair, ResultCallback<Any>(continuation)
                            )
                        )

                        //setup ad configs and properties
                        val requestParameter: CPUAdRequest = CPUAdRequest.Builder()
                            .setDownloadAppConfirmPolicy(1)
                            .also {
                                // per-install user id: the first 16 chars of a random UUID, kept in prefs
                                var userId = PrefStore.getString2(
                                    oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 179)
                                )

                                // Reads and writes the same preference helpers as loadPage, so
                                // both paths share one stored user id.
                                if (userId.isEmpty()) {
                                    userId = UUID.randomUUID().toString()

                                    userId = userId.replace(
                                        O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 128),
                                        ""
                                    ).substring(0, 16)

                                    PrefStore.putValue(
                                        O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 123),
                                        userId
                                    )
                                }

                                it.setCustomUserId(userId)
                            }

                            //custom font size
                            .setLpFontSize(
                                when (FontSettings.instance.fontLevel()) {
                                    // Font levels map exactly as in loadPage: 1 to LARGE, 2 to
                                    // EXTRA_LARGE, anything else to REGULAR.
                                    1 -> CpuLpFontSize.LARGE
                                    2 -> CpuLpFontSize.EXTRA_LARGE
                                    else -> CpuLpFontSize.REGULAR
                                }
                            )
                            .build()

                        // Parameters and the ten-second timeout are applied before loadAd starts
                        // the request.
                        nativeCPUManager.setRequestParameter(requestParameter)
                        nativeCPUManager.setRequestTimeoutMillis(10000)
                        //load; the channel id is the pair's value, 1022 if it isn't a number
                        nativeCPUManager.loadAd(
                            type,
                            stringPair.value.toIntOrNull() ?: 1022,
                            true
                        )
                    }
            }
            // Supplies a code 1 error result whenever temp is null when the block ends.
            return@withContext temp ?: ApiResult(
                1,
                oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 158)
            )

        }
    }

}
