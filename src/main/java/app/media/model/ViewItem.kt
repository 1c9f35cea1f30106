/*
 * Holds one display row: a type code that defaults to 1, a label, subtitle, icon, size and owner,
 * an optional list of media items, and a level that defaults to -1. Equality and hashing cover all
 * eight properties, while the text form shows only some of them.
 */
package app.media.model

import android.graphics.drawable.Drawable
import app.media.model.MediaItem as SubItem
import app.strings.text.codec.impl.TextDecoder
import crypt.strings.decode.core.StringDecoder

class ViewItem(
    var type: Int? = 1,
    var label: String = "",
    var subtitle: String = "",
    var icon: Drawable? = null,
    var size: Long = 0,
    var owner: NameValue? = null,
    var children: List<SubItem>? = null,
    var level: Int = -1
) {

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 11))
            .append(type)
            .append(TextDecoder.decode(byteArrayOf(), 203)).append(label)
            .append(StringDecoder.decode(byteArrayOf(), 252)).append(subtitle)
            .append(StringDecoder.decode(byteArrayOf(), 199)).append(size)
            .append(TextDecoder.decode(byteArrayOf(), 217))
        // Appends the number of children rather than the children themselves, and when there is no
        // list this part reads null.
        return builder.append(children?.size).toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is ViewItem) {
            return this.type == other.type
                    && this.label == other.label
                    && this.subtitle == other.subtitle
                    && this.icon == other.icon
                    && this.size == other.size
                    && this.owner == other.owner
                    && this.children == other.children
                    && this.level == other.level
        }
        return false
    }

    override fun hashCode(): Int {
        // Each nullable property adds 0 when null through Kotlin's nullable hashCode, and level is
        // added as is, so two rows that differ only by one in level differ by one in their final
        // hash.
        var result = type.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + icon.hashCode()
        result = 31 * result + size.hashCode()
        result = 31 * result + owner.hashCode()
        result = 31 * result + children.hashCode()
        result = 31 * result + level
        return result
    }

}
