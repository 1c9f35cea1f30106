package app.media.model

import app.text.codec.GlLayer.internal.StringDecoder
import app.text.table.impl.StringTableDecoder

/**
 * Pairs a mutable name with a fixed value, both empty by default, and compares pairs by both
 * fields.
 */
class NameValue(var name: String = "", val value: String = "") {
    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else {
            other is NameValue && name == other.name && value == other.value
        }
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString(): String {
        // Collects decoded labels with name and value, then passes the builder to
        // StringTableDecoder.closeAndBuild to produce the returned string.
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 218)).append(name)
            .append(StringDecoder.decode(byteArrayOf(), 9)).append(value)
        return StringTableDecoder.closeAndBuild(byteArrayOf(75), 98, builder)
    }
}
