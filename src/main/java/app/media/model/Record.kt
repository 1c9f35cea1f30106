package app.media.model

import app.text.codec.GlLayer.internal.StringDecoder
import app.text.table.impl.StringTableDecoder
import guard.text.core.codec.ByteStringDecoder

/**
 * Groups an optional NameValue with a size and an optional list of ViewItem entries, comparing and
 * hashing records by all three fields.
 */
class Record(
    var nameValue: NameValue? = null,
    var size: Long = 0L,
    var items: List<ViewItem>? = null
) {
    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else {
            other is Record && nameValue == other.nameValue && size == other.size && items == other.items
        }
    }

    override fun hashCode(): Int {
        // Kotlin's hashCode on a nullable receiver yields 0 for a null nameValue, which matches
        // the explicit 0 used for null items.
        var result = nameValue.hashCode()
        result = 31 * result + size.hashCode()
        result = 31 * result + (items?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(ByteStringDecoder.decode(byteArrayOf(), 25)).append(nameValue)
            .append(ByteStringDecoder.decode(byteArrayOf(), 104)).append(size)
            .append(StringDecoder.decode(byteArrayOf(), 210)).append(items)
        // StringTableDecoder.finishAndBuild turns the assembled builder into the returned text.
        return StringTableDecoder.finishAndBuild(byteArrayOf(), 80, builder)
    }
}
