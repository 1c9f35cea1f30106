package app.ads.cache

import app.ui.config.ConfigStore
import app.ads.base.common.config.LogModule
import app.request.state.TypedArg
import app.request.state.TypedArgList
import app.ads.base.common.log.info
import ads.dialog.view.ActivityClickListener
import ads.dialog.view.NativeMediaAd
import app.ads.feed.core.policy.AdPolicy
import app.text.codec.core.impl.StringDecoder
import app.text.table.impl.StringTableDecoder
import app.vendor.sdk.manager.AdLogger
import app.vendor.sdk.manager.AdManager
import guard.strings.crypt.keys.StringCipher

/**
 * 原生广告缓存池，按 key 保存多条 NativeMediaAd
 */
class AdCache {
    
    companion object {
        /**
         * The lazy delegate creates one shared cache the first time instance is read, and every
         * caller then works on the same entries map.
         */
        val instance: AdCache by lazy { AdCache() }

        init {
            StringCipher.decode(byteArrayOf(), 187)
        }
    }

    // 缓存池 <placement, list<NativeMediaAd>>
    private val entries = mutableMapOf<String, MutableList<NativeMediaAd>>()

    /** 取当前 placement 下 lockStatus 不为 1 的 NativeMediaAd。 */
    fun getActiveEntries(v: String): List<NativeMediaAd>? =
        entries[v]?.filter { it.adData.getInt("lockStatus") != 1 }
    
    /**
     * 获取 sourceIndex 最大的 NativeMediaAd，不存在则创建
     */
    fun getOrCreateEntry(item: TypedArg): NativeMediaAd? {
        // canHandle controls two things: reusing pooled ads, and applying policy state to a
        // freshly fetched ad. When it is false, the pool is skipped and a new ad is always
        // requested.
        val canHandle = AdPolicy.canHandle(item)
        val picked = if (!canHandle) null
            else getActiveEntries(item.value)?.maxByOrNull { it.sourceIndex }

        // A pooled ad is returned without being removed. Only on a miss does it ask AdManager,
        // which is keyed by item.name, while the pool is keyed by item.value.
        return picked ?: run {
            AdLogger.getInstance()
            val data = AdManager.getInstance().getReadyParam(item.name)
            LogModule.AD.info(
                StringCipher.decode(byteArrayOf(), 111),
                StringCipher.decode(byteArrayOf(), 115) + data
            )

            // A null ready parameter returns null and leaves the pool unchanged.
            if (data != null) {
                if (canHandle) {
                    AdPolicy.applyState(data, ActivityClickListener.DEFAULT)
                }
                val entry = NativeMediaAd(item, data)
                // The new ad joins the pool under item.value even when canHandle was false, so
                // later calls with canHandle true can reuse it.
                addEntry(item.value, entry)
                entry
            } else null
        }
    }

    /**
     * 检查是否有可用广告
     */
    fun isReady(item: TypedArg): Boolean = countAvailable(item) > 0

    /**
     * 当前可用广告数：AdManager 就绪广告(0 或 1) + 缓存池中未锁定的广告数
     */
    fun countAvailable(item: TypedArg): Int {
        AdLogger.getInstance()
        // AdManager contributes at most one to the count.
        val adReady = if (AdManager.getInstance().isADReady(item.name)) 1 else 0
        // 清理过期广告
        val key = item.value
        entries[key]?.let { list ->
            if (list.isNotEmpty()) {
                // Removing through the iterator lets expired entries be dropped while the list is
                // being walked.
                val iterator = list.iterator()
                while (iterator.hasNext()) {
                    val entry = iterator.next()
                    if (entry.adData.isExpired) {
                        val tag = StringCipher.decode(byteArrayOf(), 101)
                        val builder = StringBuilder()
                        StringTableDecoder.appendDecodedText(byteArrayOf(), 106, builder, key)
                        LogModule.AD.info(
                            tag,
                            builder.append(StringDecoder.decode(byteArrayOf(), 114)).append(entry.sourceIndex).toString()
                        )
                        // Each expired ad is released before it leaves the pool. Locked ads are
                        // purged here too when expired, because this loop ignores lockStatus.
                        entry.release()
                        iterator.remove()
                    }
                }
            }
        }
        
        // The count is taken after purging and excludes locked ads. Example: AdManager ready (1),
        // and a pool of three with one expired and one locked, gives 1 + 1 = 2.
        val size = getActiveEntries(key)?.size ?: 0
        val tag = StringCipher.decode(byteArrayOf(), 109)
        val builder = StringBuilder()
        StringTableDecoder.appendDecodedInt(byteArrayOf(), 176, builder, adReady)
        LogModule.AD.info(
            tag,
            builder.append(StringDecoder.decode(byteArrayOf(), 191)).append(size).toString()
        )

        return adReady + size
    }

    /**
     * 将 NativeMediaAd 添加到缓存池中
     */
    fun addEntry(key: String, nativeMediaAd: NativeMediaAd) {
        // 添加广告到缓存池
        entries.getOrPut(key) { mutableListOf() }.add(nativeMediaAd)
    }

    /**
     * 按 category 取配置中的位置列表并解析为 TypedArg；配置为空时返回 null
     */
    fun loadPlacements(config: TypedArgList, category: Int): List<TypedArg>? {
        // category picks the config list that supplies the indices; any value other than 1 or 2
        // uses names.
        val confPlacements = when (category) {
            1 -> ConfigStore.instance.numbers
            2 -> ConfigStore.instance.labels
            else -> ConfigStore.instance.names
        }
        // An empty config list gives null. Indices that findArg cannot resolve are dropped, so a
        // non-empty config can still give an empty list.
        return confPlacements.takeIf { it.isNotEmpty() }?.mapNotNull { index -> config.findArg(index, category) }
    }

}
