/*
 * Wraps a single mutable type string as a value object. Equality, hash code and text form all
 * depend on that string alone.
 */
package app.config.url

import app.text.builder.codec.core.BuilderDecoder
import app.text.cipher.codec.core.StringDecoder
import shared.strings.encoding.codec.TextDecoder

/**
 * Because type is a var and hashCode depends on it, it must not change while the object is held in
 * a hash-based set or map.
 */
class ActivityClickListener(var type: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActivityClickListener) return false
        return type == other.type
    }

    override fun hashCode(): Int {
        return type.hashCode()
    }

    override fun toString(): String {
        // The text is a decoded prefix followed by type. The builder is then passed to
        // BuilderDecoder.finish, and whatever that returns is the result.
        val builder = StringBuilder()
            .append(TextDecoder.decode(byteArrayOf(), 82)).append(type)
        return BuilderDecoder.finish(byteArrayOf(), 5, builder)
    }

    companion object {
        // Strings are decoded when the class loads; the results are not kept.
        init {
            TextDecoder.decode(byteArrayOf(), 151)
            TextDecoder.decode(byteArrayOf(), 65)
            TextDecoder.decode(byteArrayOf(), 215)
            StringDecoder.decode(byteArrayOf(), 132)
            StringDecoder.decode(byteArrayOf(), 226)
        }
    }
}
