/*
 * Static helpers that post a named event to EventBus, with or without a map of string properties.
 */
package app.reader.library.tracking

import app.guard.text.codec.strings.StringDecoder
import app.platform.core.base.shared.registry.NamedInstances
import app.cache.storage.EventBus

object Tracker {
    private val lazyTracker = lazy { NamedInstances.obtain(
        StringDecoder.decode(byteArrayOf(), 170)
    ) }
    
    @JvmStatic
    fun dispatch(event: String, props: Map<String, String>) { EventBus.post(event, props) }
    /**
     * Same as dispatch but posts the event name alone.
     */
    @JvmStatic
    fun logEvent(event: String) { EventBus.post(event) }
}
