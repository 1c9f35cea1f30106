/*
 * Forwards cache actions to the app's EventBus. saveValue and removeValue put the given string
 * into a parameter map under a decoded key and post it through StringTableDecoder. clearAll posts
 * one decoded event name. The nested EventTracker only delegates to EventBus.track and to these
 * methods. Nothing is stored here; context is fetched from AppComponentHolder on every read.
 */
package storage

import android.content.Context
import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0
import app.cache.storage.EventBus
import app.base.core.common.di.holder.AppComponentHolder
import app.support.helper.codec.impl.StringTableDecoder
import app.support.text.codec.impl.StringDecoder

object CacheHelper {

    private val context: Context
        get() {
            val appComponent = AppComponentHolder.baseAppComponent
            return appComponent.context()
        }


    fun saveValue(extra: String) {
        val params = StringTableDecoder.newParams(byteArrayOf(), 144, extra)
        // The same extra string goes both into newParams and into the map under this key.
        params.put(oOOOoOo0.o0OoOOoO(byteArrayOf(), 239), extra)
        StringTableDecoder.postParams(byteArrayOf(), 146, EventBus, params)
    }

    fun clearAll() {
        EventBus.postEvent(oOOOoOo0.o0OoOOoO(byteArrayOf(), 176))
    }

    fun removeValue(key: String) {
        val params = StringTableDecoder.createParams(byteArrayOf(), 250, key)
        params.put(StringDecoder.decode(byteArrayOf(), 228), key)
        StringTableDecoder.sendParams(byteArrayOf(), 229, EventBus, params)
    }

    /** The tracker that the cleanup pages call: events go to the app's EventBus, removals as [removeValue]. */
    object EventTracker {
        fun track(event: String) = EventBus.track(event)

        fun removeValue(key: String) = CacheHelper.removeValue(key)

        fun clearAll() = CacheHelper.clearAll()
    }
}
