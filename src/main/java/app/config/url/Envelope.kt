/*
 * Carries an id and a url plus up to three optional Dimensions values, imported under the alias
 * BannerPresenter and named head, body and tail. Equality and hashing cover all five fields. The
 * text form places decoded separators around each field and then passes the builder to
 * BuilderDecoder.finish.
 */
package app.config.url

import app.config.url.Dimensions as BannerPresenter
import app.text.builder.codec.core.BuilderDecoder
import app.text.cipher.codec.core.StringDecoder
import shared.strings.encoding.codec.TextDecoder

/**
 * Any of head, body or tail may be null. equals compares them with ==, which handles null, and
 * hashCode treats a null part as 0 so that two envelopes missing the same part still hash alike.
 */
class Envelope(
    val id: String,
    val url: String,
    val head: BannerPresenter?,
    val body: BannerPresenter?,
    val tail: BannerPresenter?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Envelope) return false
        return id == other.id &&
                url == other.url &&
                head == other.head &&
                body == other.body &&
                tail == other.tail
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + (head?.hashCode() ?: 0)
        result = 31 * result + (body?.hashCode() ?: 0)
        result = 31 * result + (tail?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // When a part is null, StringBuilder.append writes the four characters null in its place.
        val builder = StringBuilder()
            .append(TextDecoder.decode(byteArrayOf(), 73)).append(id)
            .append(StringDecoder.decode(byteArrayOf(), 93)).append(url)
            .append(StringDecoder.decode(byteArrayOf(), 99)).append(head)
            .append(TextDecoder.decode(byteArrayOf(), 124)).append(body)
            .append(StringDecoder.decode(byteArrayOf(), 36)).append(tail)
        return BuilderDecoder.finish(byteArrayOf(), 193, builder)
    }
}
