/*
 * Holds one media entry's identity, file metadata and display fields as mutable properties, with
 * value equality and a hash over the twelve constructor properties, plus a text form of some of
 * them. The category property is declared outside the constructor, so equals and hashCode ignore
 * it, and two items that differ only in category compare equal.
 */
package app.media.model

import android.net.Uri
import app.model2.PageInfo
import app.text.codec.GlLayer.internal.StringDecoder
import guard.text.core.codec.ByteStringDecoder

class MediaItem (
    var id: String = "",
    var type: Int = 0,
    var position: Int = 0,
    var name: String = "",
    var title: String = "",
    var size: Long = 0L,
    var dateAdded: Long = 0L,
    var path: String = "",
    var info: PageInfo? = null,
    var order: Int = -1,
    var uri: Uri? = null,
    var note: String = ""

) {
    /** The junk kind of a scanned file (the clean page groups its files by it). */
    var category: Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MediaItem) return false

        // Compares every constructor property; the nullable info and uri match when both are null.
        return id == other.id &&
                type == other.type &&
                position == other.position &&
                name == other.name &&
                title == other.title &&
                size == other.size &&
                dateAdded == other.dateAdded &&
                path == other.path &&
                info == other.info &&
                order == other.order &&
                uri == other.uri &&
                note == other.note
    }

    override fun hashCode(): Int {
        // Folds the fields in the same order as equals, with the factor 31 and 0 for a null info
        // or uri, so equal items always hash equally.
        var result = id.hashCode()
        result = 31 * result + type
        result = 31 * result + position
        result = 31 * result + name.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + size.hashCode()
        result = 31 * result + dateAdded.hashCode()
        result = 31 * result + path.hashCode()
        result = 31 * result + (info?.hashCode() ?: 0)
        result = 31 * result + order
        result = 31 * result + (uri?.hashCode() ?: 0)
        result = 31 * result + note.hashCode()
        return result
    }

    override fun toString(): String {
        // Appends id, type, position, name, title, dateAdded and path after decoded labels,
        // leaving out size, info, order, uri, note and category.
        return StringDecoder.decode(byteArrayOf(), 174) + id +
                StringDecoder.decode(byteArrayOf(), 49) + type +
                ByteStringDecoder.decode(byteArrayOf(), 224) + position +
                StringDecoder.decode(byteArrayOf(), 242) + name +
                StringDecoder.decode(byteArrayOf(), 5) + title +
                StringDecoder.decode(byteArrayOf(), 10) + dateAdded +
                ByteStringDecoder.decode(byteArrayOf(), 7) + path
    }
}
