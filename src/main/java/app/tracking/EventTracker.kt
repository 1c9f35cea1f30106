/*
 * Reports events to EventBus by building a parameter map from a decoded table entry and the given
 * type, adding the name, where one is given, and the type under decoded keys, and then dispatching
 * it. The methods differ only in which decoder and table indices they use, whether the map comes
 * from createParams or createParamsFor, and whether it is sent with dispatchEvent or
 * dispatchEventOnce.
 */
package app.tracking

import android.content.Context
import app.cache.storage.EventBus
import common.util.text.codec.StringDecoder
import app.base.core.common.di.holder.AppComponentHolder
import app.runtime.text.core.impl.TextDecoder
import app.runtime.events.core.StringTableDecoder

object EventTracker {
    private val context: Context
        get() = AppComponentHolder.baseAppComponent.context()

    /**
     * Both entries are put before dispatchEvent receives the map, so the sent event carries both
     * name and type.
     */
    fun trackPairEvent(name: String, type: String) {
        val params = StringTableDecoder.createParams(byteArrayOf(), 182, type)
        params.put(StringDecoder.decode(byteArrayOf(), 69), name)
        params.put(StringDecoder.decode(byteArrayOf(), 124), type)
        StringTableDecoder.dispatchEvent(byteArrayOf(), 254, EventBus, params)
    }

    fun trackValueEvent(name: String, type: String) {
        val params = StringTableDecoder.createParams(byteArrayOf(),203, type)
        params.put(TextDecoder.decode(byteArrayOf(), 219), name)
        params.put(TextDecoder.decode(byteArrayOf(), 49), type)
        StringTableDecoder.dispatchEvent(byteArrayOf(),188,EventBus,params)
    }

    fun trackTimedEvent(name: String, type: String) {
        val params = StringTableDecoder.createParamsFor(byteArrayOf(),24,type)
        params.put(TextDecoder.decode(byteArrayOf(), 137), name)
        params.put(StringDecoder.decode(byteArrayOf(), 94), type)
        StringTableDecoder.dispatchEvent(byteArrayOf(), 180, EventBus, params)
    }

    /**
     * This method and the two after it dispatch with dispatchEventOnce instead of dispatchEvent.
     */
    fun trackNamedEvent(name: String, type: String) {
        val params = StringTableDecoder.createParamsFor(byteArrayOf(), 184, type)
        params.put(StringDecoder.decode(byteArrayOf(), 5), name)
        params.put(StringDecoder.decode(byteArrayOf(), 219), type)
        StringTableDecoder.dispatchEventOnce(byteArrayOf(), 9, EventBus, params)
    }

    /**
     * Takes no name, so the map carries only the type under one decoded key.
     */
    fun trackSingleEvent(type: String) {
        val params = StringTableDecoder.createParamsFor(byteArrayOf(),191,type)
        params.put(StringDecoder.decode(byteArrayOf(), 191), type)
        StringTableDecoder.dispatchEventOnce(byteArrayOf(),202,EventBus,params)
    }

    fun trackLabelEvent(name: String, type: String) {
        val params = StringTableDecoder.createParams(byteArrayOf(),104, type)
        params.put(TextDecoder.decode(byteArrayOf(), 46), name)
        params.put(TextDecoder.decode(byteArrayOf(), 78), type)
        StringTableDecoder.dispatchEventOnce(byteArrayOf(),188,EventBus,params)
    }

}
