/*
 * Exposes two calls that each pass one string, decoded by StringDecoder from an inline byte array
 * and a numeric argument, to EventBus.log.
 */
package app.gold.cache

import android.content.Context
import app.base.core.common.di.holder.AppComponentHolder
import app.cache.storage.EventBus
import app.core.util.text.codec.StringDecoder

internal object CacheHelper {
    private val context: Context
        get() = AppComponentHolder.baseAppComponent.context()

    fun clearCache() {
        EventBus.log(StringDecoder.decode(byteArrayOf(), 128))
    }

    fun flushCache() {
        EventBus.log(StringDecoder.decode(byteArrayOf(), 64))
    }
}
