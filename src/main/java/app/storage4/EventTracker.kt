/*
 * A stateless object that turns log calls into parameter objects and passes them to EventBus. Each
 * log method builds its parameters through a StringTableDecoder factory and adds the name under a
 * key from a decoder call. The two-argument methods also add the value. The method then dispatches
 * the parameters through StringTableDecoder. flush sends one key straight to EventBus.
 */
package app.storage4

import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0
import android.content.Context
import app.base.core.common.di.holder.AppComponentHolder
import app.cache.storage.EventBus
import app.runtime.calls.table.StringTableDecoder
import app.runtime.text.GlLayer

object EventTracker {

    private val context: Context get() = AppComponentHolder.baseAppComponent.context()

    fun logEvent(name: String, value: String?) {
        // The value may be null and goes unchanged both into the factory and into the map.
        val params = StringTableDecoder.createParams(byteArrayOf(), 185, value).apply {
            put(oOOOoOo0.o0OoOOoO(byteArrayOf(), 4), name)
            put(GlLayer.TextDecoder.decode(byteArrayOf(), 52), value)
        }
        StringTableDecoder.dispatchEvent(byteArrayOf(), 161, EventBus, params)
    }

    fun logScreen(name: String?) {
        val params = StringTableDecoder.createParams(byteArrayOf(), 251, name).apply {
            put(GlLayer.TextDecoder.decode(byteArrayOf(), 65), name)
        }
        // Only screen logging uses dispatchScreen; every other log method uses dispatchEvent.
        StringTableDecoder.dispatchScreen(byteArrayOf(), 81, EventBus, params)
    }

    fun logError(name: String?) {
        // logError and logPage build their parameters with createStringParams, while the other log
        // methods use createParams.
        val params = StringTableDecoder.createStringParams(byteArrayOf(), 171, name).apply {
            put(GlLayer.TextDecoder.decode(byteArrayOf(), 12), name)
        }
        StringTableDecoder.dispatchEvent(byteArrayOf(), 255, EventBus, params)
    }

    fun logAction(name: String, value: String?) {
        val params = StringTableDecoder.createParams(byteArrayOf(), 51, value).apply {
            put(GlLayer.TextDecoder.decode(byteArrayOf(), 235), name)
            put(oOOOoOo0.o0OoOOoO(byteArrayOf(), 158), value)
        }
        StringTableDecoder.dispatchEvent(byteArrayOf(), 198, EventBus, params)
    }

    fun logPage(name: String?) {
        val params = StringTableDecoder.createStringParams(byteArrayOf(), 205, name).apply {
            put(oOOOoOo0.o0OoOOoO(byteArrayOf(), 210), name)
        }
        StringTableDecoder.dispatchEvent(byteArrayOf(), 179, EventBus, params)
    }

    fun flush() {
        // No parameter object is built here, only a single key string sent directly.
        EventBus.send(oOOOoOo0.o0OoOOoO(byteArrayOf(), 152))
    }
}
