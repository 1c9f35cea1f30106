/*
 * Describes a named group reached at a URL, with an optional list of StepConfig pages. Equality
 * and hashing cover all three fields, so two groups match only when their page lists are equal
 * element by element, or when both lists are null.
 */
package app.config.url

import app.text.builder.codec.BuilderDecoder
import app.text.decode.bytes.keyed.KeyedStringDecoder
import lib.text.decode.cipher.StringCipher

class PageGroup(
    val name: String,
    val url: String,
    val pages: List<StepConfig>?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PageGroup) return false
        return name == other.name && url == other.url && pages == other.pages
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + url.hashCode()
        // A null page list contributes 0, so hashCode stays defined when pages is absent.
        result = 31 * result + (pages?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringCipher.decode(byteArrayOf(), 17)).append(name)
            .append(StringCipher.decode(byteArrayOf(), 16))
            .append(url)
            .append(KeyedStringDecoder.decode(byteArrayOf(), 109)).append(pages)
        return BuilderDecoder.build(byteArrayOf(), 77, builder)
    }
}
