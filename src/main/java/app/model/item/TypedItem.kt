/*
 * Pairs an integer type with a ViewItem as a value object whose equality, hash and string form are
 * all built from both fields.
 */
package app.model.item

import app.media.model.ViewItem
import app.util.format.strings.StringTableDecoder
import app.util.text.codec.Decoder
import common.strings.codec.impl.StringDecoder

class TypedItem(val type: Int, val item: ViewItem) {
    override fun equals(other: Any?): Boolean {
        return this === other || (other is TypedItem && type == other.type && item == other.item)
    }

    override fun hashCode(): Int {
        // Items that are equal get the same hash, for example type 2 yields 62 plus the item's
        // hash.
        return 31 * type + item.hashCode()
    }

    override fun toString(): String {
        return StringTableDecoder.decodeAndBuild(
            byteArrayOf(83), 122,
            StringBuilder().append(StringDecoder.decode(byteArrayOf(), 69)).append(type).append(
                Decoder.decode(byteArrayOf(), 52)
            ).append(item)
        )
    }
}
