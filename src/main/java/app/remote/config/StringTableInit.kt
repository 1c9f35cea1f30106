/*
 * Its initializer makes four decoder calls and discards their results, so loading the object has
 * only their side effects.
 */
package app.remote.config

import com.strings.runtime.core.impl.StringDecoder
import textcodec.runtime.decode.core.TextDecoder

object StringTableInit {
    init {
        // This is the only call here that passes a non-empty byte array.
        TextDecoder.decode(byteArrayOf(12), 109)
        StringDecoder.decode(byteArrayOf(), 18)
        StringDecoder.decode(byteArrayOf(), 180)
        StringDecoder.decode(byteArrayOf(), 30)
    }
}
