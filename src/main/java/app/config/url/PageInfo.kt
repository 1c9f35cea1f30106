/*
 * Holds a titled, timestamped page entry with mutable enabled and visible flags and a separately
 * assigned list of Toggle items. Equality and hashing use all five stored properties. So changing
 * a flag or the items after the object is placed in a hash-based set or map changes its hash and
 * can make it unfindable there.
 */
package app.config.url

import app.text.builder.codec.BuilderDecoder
import app.text.decode.bytes.keyed.KeyedStringDecoder
import lib.text.decode.cipher.StringCipher

class PageInfo(
    val title: String,
    val timestamp: Long,
    var enabled: Boolean,
    var visible: Boolean,
    pages: List<*>?,
    mask: Int
) {
    init {
        @Suppress("UNUSED_VARIABLE")
        val listFlag = mask and 0x10
    }

    // The pages argument is not stored; items always start as null.
    var items: List<Toggle>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PageInfo) return false
        return title == other.title && timestamp == other.timestamp && enabled == other.enabled && visible == other.visible && items == other.items
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + timestamp.hashCode()
        // Each boolean maps to 1 or 0; for example, enabled true adds 1 at this step, before the
        // later multiplications by 31.
        result = 31 * result + (if (enabled) 1 else 0)
        result = 31 * result + (if (visible) 1 else 0)
        result = 31 * result + (items?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringCipher.decode(byteArrayOf(), 197)).append(title)
            .append(KeyedStringDecoder.decode(byteArrayOf(), 231)).append(timestamp)
            .append(StringCipher.decode(byteArrayOf(), 67)).append(enabled)
            .append(StringCipher.decode(byteArrayOf(), 74)).append(visible)
            .append(StringCipher.decode(byteArrayOf(), 163)).append(items)
        return BuilderDecoder.build(byteArrayOf(), 227, builder)
    }
}
