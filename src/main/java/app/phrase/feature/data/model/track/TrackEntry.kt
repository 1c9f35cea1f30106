/*
 * An immutable record of one tracked event, seven fields wide, whose only custom behavior is a
 * toString that interleaves decoded separator text with each field in declaration order.
 */
package app.phrase.feature.data.model.track

import app.text.builder.core.BuilderDecoder
import app.text.codec.core.impl.StringDecoder
import lib.strings.codec.impl.ByteStringDecoder

data class TrackEntry(
    val timestamp: Long,
    val name: String,
    val label: String,
    val type: String,
    val value: String,
    val source: String,
    val extra: String?
) {
    /**
     * Appends run timestamp, name, label, type, value, source, extra; a null extra is appended as
     * the text null. The result comes from BuilderDecoder rather than a plain builder.toString().
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 189))
            .append(timestamp)
            .append(ByteStringDecoder.decode(byteArrayOf(), 10)).append(name)
            .append(ByteStringDecoder.decode(byteArrayOf(), 145))
            .append(label)
            .append(StringDecoder.decode(byteArrayOf(), 115)).append(type)
            .append(StringDecoder.decode(byteArrayOf(), 165)).append(value)
            .append(StringDecoder.decode(byteArrayOf(), 166)).append(source)
            .append(StringDecoder.decode(byteArrayOf(), 32)).append(extra)
        return BuilderDecoder.decode(byteArrayOf(-62), 235, builder)
    }
}
