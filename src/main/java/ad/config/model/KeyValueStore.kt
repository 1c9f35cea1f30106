/*
 * Keeps a fixed, insertion-ordered table of four string pairs built when the object is created,
 * and exposes that table's keys as a list. lookup reads only the separate mutable map, which
 * starts empty.
 */
package ad.config.model

import ad.protect.strings.codec.impl.StringDecoder
import guard.strings.codec.impl.StringCipher

abstract class KeyValueStore {
    val pairs: LinkedHashMap<String, String> = linkedMapOf(
        StringDecoder.decode(byteArrayOf(), 36) to StringCipher.decrypt(byteArrayOf(), 120),
        StringCipher.decrypt(byteArrayOf(), 66) to StringDecoder.decode(byteArrayOf(), 69),
        StringDecoder.decode(byteArrayOf(), 143) to StringDecoder.decode(byteArrayOf(), 242),
        StringCipher.decrypt(byteArrayOf(), 4) to StringCipher.decrypt(byteArrayOf(), 157)
    )

    val values = hashMapOf<String, String>()
    val keys: List<String> = pairs.keys.toList()

    /**
     * Returns the stored value for [key], or a default when it is missing or empty.
     */
    fun lookup(key: String): String {
        // A null and an empty stored value both give the default, so storing an empty string
        // cannot override it.
        return values[key].takeIf { !it.isNullOrEmpty() } ?: StringDecoder.decode(byteArrayOf(), 85)
    }
}
