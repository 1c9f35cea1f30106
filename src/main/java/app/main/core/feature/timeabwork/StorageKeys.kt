/*
 * Holds the preference keys that TimeAbWorkManager reads and writes through ActivityHolder, built
 * once when the object is first used.
 */
package app.main.core.feature.timeabwork

import app.text.codec.decode.impl.TextDecoder
import support.text.codec.strings.StringDecoder

object StorageKeys {
    init {
        // Bytes are XOR-chained; the decoded value is not kept
        val bs = byteArrayOf()
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (74 xor bs[0].toInt()).toByte()
        String(bs, Charsets.UTF_8)
    }

    /**
     * Uses the same chain reversal as the init block, with 177 keying the first byte; this key
     * holds the decision stored by shouldRefresh.
     */
    val shouldRefreshKey: String = run {
        val bs1 = byteArrayOf()
        for (i in bs1.size - 1 downTo 1) {
            bs1[i] = (bs1[i].toInt() xor bs1[i - 1].toInt()).toByte()
        }
        bs1[0] = (177 xor bs1[0].toInt()).toByte()
        String(bs1, Charsets.UTF_8)
    }
    /**
     * The remaining keys come from decoder calls instead of an inline loop.
     */
    val cacheExpiryKey =
        TextDecoder.decode(byteArrayOf(), 15)
    val forceOffKey =
        TextDecoder.decode(byteArrayOf(), 235)
    val enabledKey =
        StringDecoder.decode(byteArrayOf(), 169)
}
