/*
 * Its initializer makes two decoder calls, one on a two-byte array, and discards both results.
 */
package app.remote.config

import com.strings.runtime.core.impl.StringDecoder
import textcodec.runtime.decode.core.TextDecoder

object DefaultsLoader {
    init {
        TextDecoder.decode(byteArrayOf(-112, -95), 227)
        StringDecoder.decode(byteArrayOf(), 119)
    }
}
