/*
 * Builds the same kind of status line as StateTimestampFormatter, but with its own decoded texts
 * and StringTableDecoder.decodeInto for the seconds. The suffix changes only when expireSeconds is
 * positive and t lies fewer than expireSeconds whole seconds from now.
 */
package app.props.console

import app.support.builders.append.StringTableDecoder
import app.support.strings.decode.bytes.StringDecoder
import io.reactivex.rxjava3.functions.Function
import shared.text.codec.keyed.KeyedDecoder
import kotlin.math.abs

class TimestampFormatter(
    private val expireSeconds: Long,
    private val statusText: String
) : Function<Long, String> {

    override fun apply(t: Long): String {
        var suffix = KeyedDecoder.decode(byteArrayOf(-105), 206)
        if (expireSeconds > 0) {
            val elapsed = System.currentTimeMillis() - t
            // With expireSeconds 10, t set 9999 ms in the past gives 9 < 10, so the suffix is
            // replaced; 10000 ms gives 10 and keeps the first one.
            if (abs(elapsed) / 1000 < expireSeconds) {
                suffix = StringDecoder.decode(byteArrayOf(), 194)
            }
        }
        // Only -1 maps to decoded text; every other value, including 0, is printed as digits.
        val seconds = if (expireSeconds == -1L) {
            StringDecoder.decode(byteArrayOf(), 229)
        } else {
            expireSeconds.toString()
        }
        return StringBuilder().apply {
            append(statusText)
            StringTableDecoder.decodeInto(byteArrayOf(), 140, this, seconds)
            append(KeyedDecoder.decode(byteArrayOf(), 27))
            append(suffix)
        }.toString()
    }
}
