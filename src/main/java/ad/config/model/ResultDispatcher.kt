/*
 * Wraps an AdConfig and renders nine of its values as one line of text, each after a decoded
 * label, with commas after the list message and first token and a closing parenthesis at the end.
 */
package ad.config.model

import ad.support.strings.StringDecoder
import lib.strings.StringCipher

/**
 * No copy of the config is kept, so each toString call reads spec's getters afresh.
 */
class ResultDispatcher(val spec: AdConfig) {
    /** Describes the wrapped config, showing missing values as empty strings. */
    override fun toString(): String =
        StringCipher.decrypt(byteArrayOf(), 46) + (spec.getAppId() ?: "") +
            StringCipher.decrypt(byteArrayOf(), 11) + (spec.getCode() ?: "") +
            StringDecoder.decode(byteArrayOf(), 46) + (spec.getAppKey() ?: "") +
            StringCipher.decrypt(byteArrayOf(), 194) + (spec.getListMsg() ?: "") + ',' +
            StringDecoder.decode(byteArrayOf(), 183) + (spec.getFirstKey() ?: "") +
            StringDecoder.decode(byteArrayOf(), 22) + (spec.getFirstToken() ?: "") + ',' +
            StringCipher.decrypt(byteArrayOf(), 196) + (spec.getVideoBack() ?: "") +
            StringCipher.decrypt(byteArrayOf(), 205) + (spec.getVideoBase() ?: "") +
            StringCipher.decrypt(byteArrayOf(), 35) + (spec.getRelatedMsg() ?: "") + ')'
}
