/*
 * Turns content-ad SDK callbacks into the app's own result and item types. CpuAdListener maps each
 * loaded IBasicCPUData to a ResourceItem, filters and classifies it by its type string, and hands
 * the list to a callback as an ApiResult. An atomic flag lets only the first of onAdLoaded or
 * onAdError reach that callback. CpuStatusListener handles status events for one mapped item: on a
 * matching performance notification it looks up an AdViewController in ResponseCache by key and
 * either preloads or attaches. The remaining callbacks only log through StoreLabel.
 */
package app.sdk.bootstrap

import android.content.Context
import app.ads.model.AdViewController
import app.ads.model.StringPair
import app.ads.model.ResourceItem
import app.store3.ResponseCache
import app.store3.StoreLabel
import app.media.model.ApiResult
import app.media.model.Callback2
import app.request.state.RequestEntry
import app.text.builder.append.BuilderAppender
import app.text.codec.cipher.impl.StringCodec
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.baidu.mobads.sdk.api.NativeCPUManager
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean
import runtime.strings.codec.core.StringDecoder

object CpuAdLoader {

    /**
     * The owner pair is stamped on every item built here. The callback gets at most one ApiResult
     * over the listener's lifetime, so one instance should serve one load request.
     */
    class CpuAdListener(
        private val owner: StringPair, private val callback: Callback2<ApiResult<List<ResourceItem>>>
    ) : NativeCPUManager.CPUAdListener {
        // Makes sure the callback receives only one result
        private val loaded = AtomicBoolean(false)

        override fun onAdLoaded(list: MutableList<IBasicCPUData>) {
            // Whichever of onAdLoaded or onAdError runs first flips the flag. Any later load or
            // error call, including a second successful load, is dropped without reaching the
            // callback.
            if (loaded.compareAndSet(false, true)) {
                // An empty SDK list is reported as code 1 with a decoded message and no item list,
                // rather than as a success with zero items.
                if (list.isEmpty()) {
                    callback.accept(
                        ApiResult(
                            1,
                            StringDecoder.decode(byteArrayOf(), 237)
                        )
                    )
                } else {
                    val data = ArrayList<ResourceItem>()
                    if (!list.isEmpty()) {
                        for (cpu in list) {
                            StoreLabel.info(
                                StringCodec.decode(byteArrayOf(), 200),
                                StringCodec.decode(byteArrayOf(), 53) + cpu.getTitle() + StringDecoder.decode(
                                    byteArrayOf(), 95
                                ) + cpu.getType()
                            )
                            // The type string read once here drives both the skip check below and
                            // the classification in the when block.
                            val type = cpu.getType()
                            // Entries of this type are skipped unless the cache is enabled
                            if (type == StringDecoder.decode(
                                    byteArrayOf(), 97
                                ) && !ResponseCache.getInstance().isEnabled
                            ) continue
                            val item = ResourceItem()
                            // SDK fields are stored crosswise into ResourceItem: the title goes to
                            // code, the update time to title, the brand name to iconUrl and the
                            // hot word to author. Code reading these items must use this mapping.
                            item.code = cpu.getTitle()
                            item.subtitle = cpu.getDesc()
                            item.tag = cpu.getAuthor()
                            item.title = cpu.getUpdateTime()
                            item.source = cpu.getContentClickUrl()
                            item.locale = StringDecoder.decode(byteArrayOf(), 138)
                            item.hidden = cpu.isNeedDownloadApp()
                            item.imageUrl = cpu.getBaiduLogoUrl()
                            item.iconUrl = cpu.getBrandName()
                            cpu.getHotId()
                            item.author = cpu.getHotWord()
                            val image = cpu.getImage()
                            if (image != null) StringDecoder.decode(
                                byteArrayOf(), 29
                            ) + image
                            cpu.getScore()
                            // All items from one load share the same owner instance.
                            item.pair = owner
                            // Three decoded type strings map to item types 5, 3 and 4. Type 3
                            // keeps only the thumbnail as a one-element keywords list. Every other
                            // type becomes 1 or 0, depending on whether any image URLs exist.
                            when (type) {
                                StringDecoder.decode(
                                    byteArrayOf(), 176
                                ) -> {
                                    item.type = 5
                                }

                                StringCodec.decode(
                                    byteArrayOf(), 34
                                ) -> {
                                    item.type = 3
                                    item.keywords = listOf<String>(cpu.getThumbUrl())
                                }

                                StringCodec.decode(
                                    byteArrayOf(), 251
                                ) -> {
                                    // Large image URLs are preferred. The small list is used only
                                    // when the large one is null or empty, and the small list may
                                    // itself be null.
                                    item.keywords = if (cpu.getImageUrls()
                                            .isNullOrEmpty()
                                    ) cpu.getSmallImageUrls() else cpu.getImageUrls()
                                    item.type = 4
                                }

                                else -> {
                                    val urls =
                                        if (cpu.getImageUrls().isNullOrEmpty()) cpu.getSmallImageUrls() else cpu.getImageUrls()
                                    // For example, if both URL lists are null, size is 0 and the
                                    // type is 0. Three large URLs give size 3 and type 1.
                                    val size = urls?.size ?: 0
                                    item.keywords = urls
                                    item.type = if (size > 0) 1 else 0
                                }
                            }
                            // Type 5 items get no CpuDataClickListener in cache, so any code using
                            // cache must allow for it being unset on those items.
                            if (item.type != 5) item.cache = CpuDataClickListener(cpu, item)
                            data.add(item)
                        }
                    }
                    // The logged count is taken after filtering. If the SDK returns 5 entries and
                    // 2 are skipped, 3 is logged and delivered.
                    StoreLabel.info(
                        StringCodec.decode(byteArrayOf(), 174),
                        StringCodec.decode(byteArrayOf(), 147) + data.size
                    )
                    // Success uses code 0 even when every entry was skipped, so the list can be
                    // empty here, unlike the code 1 path above.
                    callback.accept(
                        ApiResult(
                            0,
                            StringDecoder.decode(byteArrayOf(), 209), data
                        )
                    )
                }
            }
        }

        /**
         * Every error is logged, even one arriving after a result was already delivered. Only the
         * first outcome reaches the callback.
         */
        override fun onAdError(msg: String?, code: Int) {
            StoreLabel.info(
                StringDecoder.decode(byteArrayOf(), 65),
                StringDecoder.decode(
                    byteArrayOf(), 18
                ) + msg + StringCodec.decode(
                    byteArrayOf(), 128
                ) + code
            )
            if (loaded.compareAndSet(false, true)) {
                // A null SDK message is replaced by a decoded default. The SDK error code is
                // passed through unchanged as the result code.
                val text = msg ?: StringDecoder.decode(byteArrayOf(), 36)
                callback.accept(ApiResult(code, text))
            }
        }

        override fun onDisLikeAdClick(position: Int, reason: String?) {
            val tag = StringDecoder.decode(byteArrayOf(), 114)
            val builder = StringBuilder()
            // BuilderAppender fills the builder with the decoded text and the position before the
            // reason is appended after it.
            BuilderAppender.appendDecoded(byteArrayOf(), 208, builder, position)
            StoreLabel.info(
                tag,
                builder.append(StringCodec.decode(byteArrayOf(), 11)).append(reason as Any?).toString()
            )
        }

        override fun onExitLp() {
            StoreLabel.info(
                StringCodec.decode(byteArrayOf(), 217),
                StringCodec.decode(byteArrayOf(), 35)
            )
        }

        /**
         * Only the map is logged. The post-back listener is received but not called here.
         */
        override fun onLpCustomEventCallBack(
            map: HashMap<String, Any>?,
            listener: NativeCPUManager.DataPostBackListener?
        ) {
            StoreLabel.info(
                StringCodec.decode(byteArrayOf(), 238),
                StringCodec.decode(byteArrayOf(), 252) + map
            )
        }

        override fun onVideoDownloadFailed() {
            StoreLabel.info(
                StringCodec.decode(byteArrayOf(), 167),
                StringDecoder.decode(byteArrayOf(), 181)
            )
        }

        override fun onVideoDownloadSuccess() {
            StoreLabel.info(
                StringCodec.decode(byteArrayOf(), 58),
                StringCodec.decode(byteArrayOf(), 4)
            )
        }
    }

    /**
     * Status callback tied to one mapped item. The key selects its AdViewController entry in
     * ResponseCache.
     */
    class CpuStatusListener(
        val context: Context,
        private val key: String,
        private val ad: ResourceItem
    ) : IBasicCPUData.CpuNativeStatusCB {
        /**
         * The cache lookup runs only on first use and its result, including null, is kept. An
         * entry added to the cache afterwards is not seen by this listener.
         */
        private val lazyManager: Lazy<AdViewController?> = lazy {
            ResponseCache.getInstance().findEntry(key)
        }

        override fun onPrivacyLpClose() {
            StoreLabel.info(
                StringCodec.decode(byteArrayOf(), 0),
                StringCodec.decode(byteArrayOf(), 180)
            )
        }

        override fun onPrivacyClick() {
            StoreLabel.info(
                StringCodec.decode(byteArrayOf(), 20),
                StringCodec.decode(byteArrayOf(), 157)
            )
        }

        override fun onAdStatusChanged(s: String?, i: Int) {
            StoreLabel.info(
                StringDecoder.decode(byteArrayOf(), 178),
                StringCodec.decode(
                    byteArrayOf(), 240
                ) + s + StringCodec.decode(
                    byteArrayOf(), 162
                ) + i
            )
        }

        override fun onNotifyPerformance(s: String?) {
            // Only one decoded performance string triggers the controller. Every other value just
            // falls through to the log below.
            if (s == StringDecoder.decode(byteArrayOf(), 129)) {
                // Items classified as type 4 by CpuAdListener get a preload with a fresh
                // RequestEntry. All other types are attached directly with the item itself. Both
                // calls are skipped when no controller was found.
                if (this.ad.type == 4) {
                    val manager = lazyManager.value
                    manager?.preload(
                        context,
                        RequestEntry(
                            StringDecoder.decode(
                                byteArrayOf(), 108
                            )
                        )
                    )
                } else {
                    val manager = lazyManager.value
                    manager?.attach(context, this.ad)
                }
            }
            // The notification is logged whether or not it matched the string above.
            StoreLabel.info(
                StringCodec.decode(byteArrayOf(), 157),
                StringCodec.decode(byteArrayOf(), 147) + s
            )
        }

        override fun onAdDownloadWindowShow() {
            StoreLabel.info(
                StringCodec.decode(byteArrayOf(), 204),
                StringDecoder.decode(byteArrayOf(), 141)
            )
        }

        override fun onPermissionClose() {
            StoreLabel.info(
                StringDecoder.decode(byteArrayOf(), 16),
                StringDecoder.decode(byteArrayOf(), 196)
            )
        }

        override fun onPermissionShow() {
            StoreLabel.info(
                StringDecoder.decode(byteArrayOf(), 135),
                StringDecoder.decode(byteArrayOf(), 147)
            )
        }
    }

    init {
        StringDecoder.decode(byteArrayOf(), 63)
    }
}
