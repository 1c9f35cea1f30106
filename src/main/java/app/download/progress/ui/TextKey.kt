/*
 * Wrapper for a nullable text whose equality and hash depend only on that text, so two keys with
 * equal text match.
 */
package app.download.progress.ui

import com.strings.decode.core.impl.StringDecoder
import com.strings.table.core.impl.StringTableDecoder

class TextKey(val text: String?) {
    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is TextKey) return false
        return text == other.text
    }

    override fun hashCode(): Int {
        // A null text hashes to 0 through Kotlin's nullable hashCode.
        return text.hashCode()
    }

    override fun toString(): String {
        val builder = StringBuilder().append(StringDecoder.decode(
            byteArrayOf(), 145
        )).append(text)
        return StringTableDecoder.build(byteArrayOf(), 69, builder)
    }
}
