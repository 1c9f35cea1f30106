package ad.config.model

import ad.support.strings.StringDecoder
import lib.strings.StringCipher

class ResultDispatcher(val spec: AdConfig) {
    /** Describes the wrapped config, showing missing values as empty strings. */
    override fun toString(): String =
        StringCipher.decrypt(byteArrayOf(), 46) + (spec.appId ?: "") +
            StringCipher.decrypt(byteArrayOf(), 11) + (spec.code ?: "") +
            StringDecoder.decode(byteArrayOf(), 46) + (spec.appKey ?: "") +
            StringCipher.decrypt(byteArrayOf(), 194) + (spec.listMsg ?: "") + ',' +
            StringDecoder.decode(byteArrayOf(), 183) + (spec.firstKey ?: "") +
            StringDecoder.decode(byteArrayOf(), 22) + (spec.firstToken ?: "") + ',' +
            StringCipher.decrypt(byteArrayOf(), 196) + (spec.videoBack ?: "") +
            StringCipher.decrypt(byteArrayOf(), 205) + (spec.videoBase ?: "") +
            StringCipher.decrypt(byteArrayOf(), 35) + (spec.relatedMsg ?: "") + ')'
}
