/*
 * Holds an integer width and height as a value type: two instances are equal, and hash alike,
 * exactly when both numbers match. The text form interleaves decoded labels with the two numbers.
 */
package app.config.url

import app.text.builder.codec.BuilderDecoder
import app.text.decode.bytes.keyed.KeyedStringDecoder
import lib.text.decode.cipher.StringCipher

class Dimensions(
    val width: Int,
    val height: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Dimensions) return false
        return width == other.width && height == other.height
    }

    override fun hashCode(): Int {
        var result = width
        // This is the usual 31-multiplier combine; for example, width 2 and height 3 give 2*31+3 =
        // 65.
        result = 31 * result + height
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(KeyedStringDecoder.decode(byteArrayOf(), 151))
            .append(width)
            .append(StringCipher.decode(byteArrayOf(), 77))
            .append(height)
        return BuilderDecoder.finish(byteArrayOf(29), 52, builder)
    }
}
