/*
 * Holds a zero counter and, on first use, makes seven discarded decoder calls before wrapping
 * parameter text in a map.
 */
package app.remote.config

import com.strings.runtime.core.impl.StringDecoder
import textcodec.runtime.decode.core.TextDecoder

object ParamMapParser {
    val initialCount: Int = 0

    init {
        TextDecoder.decode(byteArrayOf(), 107)
        TextDecoder.decode(byteArrayOf(), 36)
        TextDecoder.decode(byteArrayOf(), 151)
        StringDecoder.decode(byteArrayOf(), 161)
        StringDecoder.decode(byteArrayOf(), 133)
        TextDecoder.decode(byteArrayOf(), 136)
        StringDecoder.decode(byteArrayOf(), 80)
    }

    /**
     * Does not split the input: the map always has one entry, a decoded key mapped to paramsJson
     * unchanged.
     */
    fun parseParams(paramsJson: String): Map<String, String> {
        return mapOf(Pair(StringDecoder.decode(byteArrayOf(), 218), paramsJson))
    }
}
