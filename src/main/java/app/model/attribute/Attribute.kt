/*
 * Holds an attribute's type, name, seven text fields, a result flag and flags, with equality,
 * hashing and a text form built over most of them. The mutable text fields and result feed equals
 * and hashCode, so changing them changes how an instance matches and hashes in collections. flags,
 * index and status never take part in equals, hashCode or toString.
 */
package app.model.attribute

import app.strings.basic.codec.impl.StringDecoder
import app.strings.table.codec.StringTableDecoder
import guard.text.encoding.codec.SecondaryStringDecoder

class Attribute(
    val type: Int,
    val name: String,
    val title: CharSequence,
    var caption: CharSequence,
    var hint: CharSequence,
    var label: CharSequence,
    var value: CharSequence,
    var unit: CharSequence,
    var tooltip: CharSequence,
    var result: Boolean = true,
    val flags: Int = 0
) {
    /**
     * Starts at -1 and, like status, is left out of equals, hashCode and toString.
     */
    var index = -1

    /**
     * The default comes from SecondaryStringDecoder with an empty byte array and key 211; no
     * comparison reads it, so reassigning it changes no equality.
     */
    var status: CharSequence = SecondaryStringDecoder.decode(byteArrayOf(), 211)

    /**
     * Returns true at once for the same instance, then compares the same fields hashCode mixes, so
     * equal instances always hash alike.
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else {
            other is Attribute
                && this@Attribute.type == other.type
                && this@Attribute.name == other.name
                && this@Attribute.title == other.title
                && this@Attribute.caption == other.caption
                && this@Attribute.hint == other.hint
                && this@Attribute.label == other.label
                && this@Attribute.value == other.value
                && this@Attribute.unit == other.unit
                && this@Attribute.tooltip == other.tooltip
                && this@Attribute.result == other.result
        }
    }

    override fun hashCode(): Int {
        // Folds the fields in declaration order with multiplier 31, wrapping on Int overflow; for
        // example, type 2 starts the hash at 2, and the next step gives 62 plus name's hash.
        var hash = this@Attribute.type
        hash = hash * 31 + this@Attribute.name.hashCode()
        hash = hash * 31 + this@Attribute.title.hashCode()
        hash = hash * 31 + this@Attribute.caption.hashCode()
        hash = hash * 31 + this@Attribute.hint.hashCode()
        hash = hash * 31 + this@Attribute.label.hashCode()
        hash = hash * 31 + this@Attribute.value.hashCode()
        hash = hash * 31 + this@Attribute.unit.hashCode()
        hash = hash * 31 + this@Attribute.tooltip.hashCode()
        // result adds 1 when true and 0 when false after the last multiply.
        return hash * 31 + if (this@Attribute.result) 1 else 0
    }

    override fun toString(): String {
        // Appends decoded pieces from both decoders between the fields, in declaration order from
        // type through result.
        val builder = StringBuilder().append(SecondaryStringDecoder.decode(byteArrayOf(), 183)).append(
            this@Attribute.type
        ).append(StringDecoder.decode(byteArrayOf(), 223)).append(this@Attribute.name)
            .append(StringDecoder.decode(byteArrayOf(), 24)).append(this@Attribute.title)
            .append(StringDecoder.decode(byteArrayOf(), 255)).append(
            this@Attribute.caption
        ).append(SecondaryStringDecoder.decode(byteArrayOf(), 148)).append(this@Attribute.hint)
            .append(SecondaryStringDecoder.decode(byteArrayOf(), 15)).append(
            this@Attribute.label
        ).append(SecondaryStringDecoder.decode(byteArrayOf(), 252)).append(this@Attribute.value)
            .append(StringDecoder.decode(byteArrayOf(), 72))
            .append(this@Attribute.unit)
            .append(SecondaryStringDecoder.decode(byteArrayOf(), 94)).append(this@Attribute.tooltip)
            .append(SecondaryStringDecoder.decode(byteArrayOf(), 223)).append(
            this@Attribute.result
        )
        // The finished builder goes to StringTableDecoder.build with a one-byte array and 25, and
        // that call's return is the text form.
        return StringTableDecoder.build(byteArrayOf(48), 25, builder)
    }
}
