/*
 * Describes one media entry by id, name, size, MIME type, path and optional Uri, as a data class
 * whose equals and hashCode come from all six constructor properties.
 */
package app.media.model

import android.net.Uri
import app.strings.builder.codec.impl.BuilderDecoder
import app.strings.text.codec.impl.TextDecoder
import crypt.strings.decode.core.StringDecoder

data class MediaItem2(
    val itemId: Long = 0,
    val name: String = "",
    val size: Long = 0,
    var mimeType: String = "",
    var path: String = "",
    var uri: Uri? = null
) {
    /**
     * Only the text form is overridden. Because mimeType, path and uri are var, changing them
     * changes equality and the hash, which matters while an item is held in a hash-based
     * collection.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(TextDecoder.decode(byteArrayOf(), 192)).append(itemId)
            .append(TextDecoder.decode(byteArrayOf(), 87)).append(name)
            .append(StringDecoder.decode(byteArrayOf(), 82)).append(size)
            .append(TextDecoder.decode(byteArrayOf(), 135)).append(mimeType)
            .append(TextDecoder.decode(byteArrayOf(), 49)).append(path)
            .append(StringDecoder.decode(byteArrayOf(), 243))
            .append(uri)
        return BuilderDecoder.appendSuffix(byteArrayOf(-100), 181, builder)
    }
}
