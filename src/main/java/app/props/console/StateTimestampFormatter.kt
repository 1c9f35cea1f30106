/*
 * Works as an RxJava Function that maps a millisecond timestamp to a status line. The line holds
 * statusText, the expiry seconds inserted by StringTableDecoder.decodeAndAppend, a decoded
 * separator and a suffix. The suffix changes while the timestamp is within expireSeconds of now.
 */
package app.props.console

import app.support.builders.append.StringTableDecoder
import app.support.strings.decode.bytes.StringDecoder
import io.reactivex.rxjava3.functions.Function
import shared.text.codec.keyed.KeyedDecoder
import kotlin.math.abs

class StateTimestampFormatter(
    private val expireSeconds: Long,
    private val statusText: String
) : Function<Long, String> {

    override fun apply(t: Long): String {
        var suffix = StringDecoder.decode(byteArrayOf(), 205)
        if (expireSeconds > 0) {
            val elapsed = System.currentTimeMillis() - t
            // Integer division truncates, and abs lets future timestamps count. With expireSeconds
            // 60, t set 30000 ms ago gives 30 < 60, so the suffix changes; 90000 ms gives 90 and
            // keeps the default.
            if (abs(elapsed) / 1000 < expireSeconds) {
                suffix = KeyedDecoder.decode(byteArrayOf(-43), 155)
            }
        }
        // Only -1 gets decoded text; zero and other negatives skip the expiry check and print as
        // numbers.
        val seconds = if (expireSeconds == -1L) {
            KeyedDecoder.decode(byteArrayOf(1, 110), 111)
        } else {
            expireSeconds.toString()
        }
        return StringBuilder().apply {
            append(statusText)
            StringTableDecoder.decodeAndAppend(byteArrayOf(), 226, this, seconds)
            append(KeyedDecoder.decode(byteArrayOf(), 17))
            append(suffix)
        }.toString()
    }
}
