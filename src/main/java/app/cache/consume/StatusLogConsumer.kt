/*
 * Reports request states without page data. One shared object sends one report for ordinal 3 and a
 * different one for ordinal 4. Each report is decoded with its own first-byte key, and null or
 * other ordinals send nothing.
 */
package app.cache.consume

import app.cache.storage.EventBus as Tracker
import app.request.state.FetchState as EventState
import app.media.model.Callback2 as ValueConsumer

object StatusLogConsumer : ValueConsumer<EventState?> {

    override fun accept(state: EventState?) {
        if (state != null) {
            val ordinal = state.ordinal
            if (ordinal != 3) {
                if (ordinal == 4) {
                    val bs = byteArrayOf()
                    // Decoding runs from the end, so each byte is XORed with the original value of
                    // the byte before it.
                    for (i in 15 downTo 1) {
                        bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                    }
                    bs[0] = (bs[0].toInt() xor 57).toByte()
                    Tracker.report(String(bs, Charsets.UTF_8))
                }
            } else {
                val bs = byteArrayOf()
                for (i in 14 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                bs[0] = (bs[0].toInt() xor 34).toByte()
                Tracker.report(String(bs, Charsets.UTF_8))
            }
        }
    }
}
