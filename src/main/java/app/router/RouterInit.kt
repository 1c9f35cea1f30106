/*
 * Declares an empty interface whose companion object, when first loaded, decodes two constants.
 */
package app.router

import app.text.codec.runtime.support.StringCodec
import textcodec.runtime.support.decoding.StringDecoder

interface RouterInit {
    companion object {
        // 解码字符串常量，结果不使用
        init {
            StringCodec.decode(byteArrayOf(), 171)
            StringDecoder.decode(byteArrayOf(), 243)
        }
    }
}
