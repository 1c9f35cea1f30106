/*
 * Routes an incoming intent by the path of its data URI. An empty or missing path is logged and
 * the activity finishes at once. A path with fewer than three segments is resolved through
 * StringCache and navigated to from its callback; otherwise the second segment is matched against
 * CacheKey entries and a match opens an ARouter route with that key and the third segment.
 */
package ui.entry.scheme

import cipher.strings.runtime.impl.TextDecoder
import com.alibaba.android.arouter.launcher.ARouter
import com.base.lib.common.core.activity.BaseActivity
import com.base.lib.common.core.activity.router.RouterContext
import com.base.lib.common.core.store.KeyValueStore
import com.base.lib.common.util.log.Logger
import com.codec.text.string.decode.StringDecoder
import com.data.local.storage.cache.CacheKey
import app.cache2.StringCache

class SchemeActivity : BaseActivity() {

    override fun onInit() {
        val uri = intent.data
        var scheme = uri?.let { it.path }
        if (scheme.isNullOrEmpty()) {
            Logger.tag(StringDecoder.decode(byteArrayOf(), 65)).error(TextDecoder.decode(byteArrayOf(), 82))
            finish()
            return
        }
        Logger.tag(StringDecoder.decode(byteArrayOf(), 65)).info(StringDecoder.decode(byteArrayOf(), 97) + scheme)
        var path = scheme.split(TextDecoder.decode(byteArrayOf(), 196))
        if (path.size<3) {
            // Returns right after this call, so finishing happens inside the callback; a non-empty
            // cached value sets a flag in the shared KeyValueStore, created here if absent, then
            // navigates to that value.
            StringCache.getInstance().lookup(scheme) { cacheValue ->
                if (cacheValue.isNotEmpty()) {
                    if (KeyValueStore.instance == null) {
                        KeyValueStore.instance = KeyValueStore(null)
                    }
                    val store = KeyValueStore.instance!!
                    store.put(StringDecoder.decode(byteArrayOf(), 86), true)
                    val routerContext = RouterContext(this@SchemeActivity)
                    val postcard = routerContext.router.build(cacheValue)
                    // Finishes before navigation starts, using the router context built from this
                    // activity.
                    finish()
                    postcard.navigation(routerContext.baseContext)
                } else {
                    finish()
                }
            }

            return
        } else {
            Logger.tag(StringDecoder.decode(byteArrayOf(), 65)).info(
                StringDecoder.decode(byteArrayOf(), 144) + path[1] +
                        StringDecoder.decode(byteArrayOf(), 199) + path[2]
            )
        }
        var cacheKeyPrefix: CacheKey? = null
        val keys = CacheKey.values()
        // Only the first two CacheKey entries are compared; the first whose key equals the second
        // segment wins.
        for (i in 0..1) {
            val prefix = keys[i]
            if (prefix.key == path[1]) {
                cacheKeyPrefix = prefix
                break
            }
        }

        cacheKeyPrefix?.let {
            ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 100)).withString(TextDecoder.decode(byteArrayOf(), 135), it.key).withString(TextDecoder.decode(byteArrayOf(), 220), path[2]).navigation()
            finish()
            return
        } ?: let {
            Logger.tag(StringDecoder.decode(byteArrayOf(), 65)).info(StringDecoder.decode(byteArrayOf(), 102) + scheme)
        }
        finish()
    }
}
