/*
 * Its initializer runs two decoder calls on empty byte arrays and discards both results the first
 * time the object is touched.
 */
package app.remote.config

import com.strings.runtime.core.impl.StringDecoder
import textcodec.runtime.decode.core.TextDecoder

object ConfigKeys {
    init {
        TextDecoder.decode(byteArrayOf(), 14)
        StringDecoder.decode(byteArrayOf(), 27)
    }
}
