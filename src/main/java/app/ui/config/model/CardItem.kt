/*
 * Describes one displayable card. Its constructor values fix its identity, while position, index,
 * grouping and the click listener can be changed afterwards. equals and hashCode use only the nine
 * constructor properties, so cards that differ only in those mutable fields are equal and hash
 * alike. toString puts each property after a string returned by a decoder call.
 */
package app.ui.config.model

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import app.media.model.ProgressListener
import app.security.strings.StringDecoder

class CardItem(
    val id: Int,
    val title: String,
    val subtitle: String,
    val view: View,
    val priority: Int,
    val tags: List<String>?,
    val url: String,
    val footer: String,
    val icon: Bitmap?
) {
    var position: Int = 0

    var grouping: ProgressListener<ViewGroup, List<View>>? = null
    var clickListener: View.OnClickListener? = null
    var index: Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CardItem) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        // Android View does not override equals, so cards match only when they hold the same View
        // object.
        if (view != other.view) return false
        if (priority != other.priority) return false
        // tags and icon are nullable, and != treats two nulls as equal.
        if (tags != other.tags) return false
        if (url != other.url) return false
        if (footer != other.footer) return false
        if (icon != other.icon) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the usual 31-multiplier sum starting from id; for example, id 2 with a title hash
        // of 5 gives 31*2+5 = 67 before subtitle is mixed in.
        var result = id
        result = 31 * result + title.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + view.hashCode()
        result = 31 * result + priority
        // A null tags or icon adds 0, which matches equals treating two nulls as equal.
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + url.hashCode()
        result = 31 * result + footer.hashCode()
        result = 31 * result + (icon?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 123) + id +
            StringDecoder.decode(byteArrayOf(), 239) + title +
            O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 228) + subtitle +
            StringDecoder.decode(byteArrayOf(), 124) + view +
            O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 146) + priority +
            StringDecoder.decode(byteArrayOf(), 152) + tags +
            O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 206) + url +
            StringDecoder.decode(byteArrayOf(), 98) + footer +
            O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 125) + icon + ")"
    }

}
