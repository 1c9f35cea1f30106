/*
 * Mutable entry record whose identity rests on key alone, so sets and maps treat same-key entries
 * as one.
 */
package app.model2

import android.text.TextUtils
import app.util.text.codec.core.StringDecoder

data class FileEntry(
    var key: String = "",

    var label: String = "",

    var rank: Int = 0,

    var extra: String = "",

    var hint: String = ""
) {
    fun hasExtraFlag(): Boolean {
        return hint.contains(StringDecoder.decode(byteArrayOf(), 21))
    }

    /**
     * TextUtils.equals compares the key text; label, rank, extra and hint play no part, matching
     * hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (other != null && other is FileEntry) {
            return TextUtils.equals(other.key, key)
        }
        return false
    }

    override fun hashCode(): Int = key.hashCode()
}
