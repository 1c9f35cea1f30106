/*
 * Marker type with no fields. Any two instances are equal and share hash code 0, so they are
 * interchangeable in sets and as map keys.
 */
package app.model.tagged

import app.strings.plain.StringDecoder
import app.strings.table.StringTableDecoder

class EmptyValue {

    override fun equals(other: Any?): Boolean {
        return this === other || (other is EmptyValue)
    }

    override fun hashCode(): Int {
        return 0
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringDecoder.decode(byteArrayOf(), 163))
        builder.append(false)
        StringTableDecoder.appendDecoded(byteArrayOf(), 6, builder, null)
        // This call appends the last piece and returns the built string.
        return StringTableDecoder.appendAndBuild(byteArrayOf(6), 47, builder)
    }
}
