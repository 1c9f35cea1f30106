/*
 * Groups a named root View with two lists of views, one of them for hidden views, and gives the
 * group value equality. equals and hashCode both use all four properties, so two bundles match
 * only when the names, the root views and both lists are equal.
 */
package app.ads.model

import android.view.View
import app.util.StringDecoder
import app.util.StringTableDecoder

class ViewBundle(
    val name: String,
    val view: View,
    val views: List<View>,
    val hiddenViews: List<View>
) {
    override fun toString(): String {
        return StringBuilder().append(StringDecoder.decode(byteArrayOf(), 119)).append(name).append(StringTableDecoder.decode(byteArrayOf(), 156)).append(view).append(StringTableDecoder.decode(byteArrayOf(), 81)).append(views).append(StringTableDecoder.decode(byteArrayOf(), 73)).append(hiddenViews).append(")").toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) { return true }

        if (other !is ViewBundle) {
            return false
        }
        if (name != other.name) {
            return false
        }
        if (this.view != other.view) {
            return false
        }
        // List equality compares element by element in order, so the same views in a different
        // order do not match.
        if (views != other.views) {
            return false
        }
        if (hiddenViews != other.hiddenViews) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        // Example: hashes 1, 2, 3 and 4 for name, view, views and hiddenViews give ((1 * 31 + 2) *
        // 31 + 3) * 31 + 4 = 31810.
        result = (31 * result) + view.hashCode()
        result = (31 * result) + views.hashCode()
        result = (31 * result) + hiddenViews.hashCode()
        return result
    }
}
