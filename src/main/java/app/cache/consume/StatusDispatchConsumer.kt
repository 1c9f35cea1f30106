/*
 * Turns a request state into tracked events for one page and sends pageInfo.params() with each
 * one. Null states are ignored. Ordinals 3 and 6 each send one event whose text is decoded from a
 * byte array. Ordinal 4 sends three events in order: the cached text, an in-place decoded string
 * and then a StringCodec result. Every other ordinal sends nothing.
 */
package app.cache.consume

import app.base.text.TextCipher
import app.cache.storage.EventBus as Tracker
import ad.config.model.RoutePath as PageInfo
import app.request.state.FetchState as EventState
import app.media.model.Callback2 as ValueConsumer
import app.strings.codec.StringCodec

class StatusDispatchConsumer(val pageInfo: PageInfo) : ValueConsumer<EventState?> {

    override fun accept(state: EventState?) {
        if (state != null) {
            val ordinal = state.ordinal
            // The nested checks test 3 first, then 4, then 6, so each state matches at most one
            // branch.
            if (ordinal != 3) {
                if (ordinal != 4) {
                    if (ordinal == 6) {
                        val bs = byteArrayOf()
                        for (i in 18 downTo 1) {
                            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                        }
                        bs[0] = (83 xor bs[0].toInt()).toByte()
                        Tracker.track(String(bs, Charsets.UTF_8), pageInfo.params())
                    }
                } else {
                    Tracker.track(TextCipher.cachedText(), pageInfo.params())
                    val bs = byteArrayOf()
                    // decodes the bytes in place
                    TextCipher.decodeInPlace(bs, 114)
                    val charset = Charsets.UTF_8
                    Tracker.track(String(bs, charset), pageInfo.params())
                    val bs2 = byteArrayOf()
                    // This decoder takes the same array as both byte inputs, along with key 196
                    // and the charset.
                    Tracker.track(StringCodec.decode(bs2, 196, bs2, charset), pageInfo.params())
                }
            } else {
                val bs = byteArrayOf()
                for (i in 11 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                bs[0] = (80 xor bs[0].toInt()).toByte()
                Tracker.track(String(bs, Charsets.UTF_8), pageInfo.params())
            }
        }
    }
}
