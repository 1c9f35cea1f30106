/*
 * Its initializer makes three decoder calls on empty arrays and keeps none of the results.
 */
package app.remote.config

import com.strings.runtime.core.impl.StringDecoder

object ConstantsLoader {
    init {
        StringDecoder.decode(byteArrayOf(), 20)
        StringDecoder.decode(byteArrayOf(), 105)
        StringDecoder.decode(byteArrayOf(), 4)
    }
}
