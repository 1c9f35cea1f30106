/*
 * Exposes a lazily created shared store that keeps TabItem objects keyed by their type and answers
 * amount lookups from a Batch parsed once from a decoded JSON string. Adding an item whose type is
 * already present replaces the earlier one.
 */
package app.model.track.store

import app.crash.LogHelper
import app.model.track.Batch
import app.security.strings.codec.impl.StringCipher
import app.ui.tabs.model.TabItem
import com.google.gson.Gson
import protect.text.cipher.runtime.StringDecoder

class TrackStore {

    companion object {
        val instance by lazy { TrackStore() }

        init {
            @Suppress("UNUSED_VARIABLE") val marker = StringDecoder.decode(byteArrayOf(), 0x000000A6)
        }
    }

    val trackMap by lazy {
        mutableMapOf<Int, TabItem>()
    }

    // Parsed from the bundled JSON; null when it cannot be parsed
    val batch by lazy {
        val json = StringDecoder.decode(byteArrayOf(), 0x00000054)
        LogHelper.logError(StringDecoder.decode(byteArrayOf(),0x000000F6), StringCipher.decrypt(byteArrayOf(), 192) + json)

        // A failed parse yields null, which lazy caches, so every later findAmount returns 0
        // without retrying the parse.
        try {
            Gson().fromJson(json, Batch::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun addTrack(tabItem: TabItem) {
        trackMap[tabItem.getType()] = tabItem
    }

    fun findAmount(type: Int) = batch?.items?.find {
        it.type == type
    }?.amount ?: 0
}
