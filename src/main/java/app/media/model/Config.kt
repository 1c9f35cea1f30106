/*
 * Holds a mutable priority, which defaults to 100, and an optional Record filter, with value
 * equality over both fields and a text form built from decoded labels.
 */
package app.media.model

import app.strings.builder.codec.impl.BuilderDecoder
import app.strings.text.codec.impl.TextDecoder
import crypt.strings.decode.core.StringDecoder

class Config(
    var priority: Int = 100,
    var filter: Record? = null
){
    /**
     * Two configs are equal only when priority and filter both match, and two null filters count
     * as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other is Config) {
            return this.priority == other.priority && this.filter == other.filter
        }
        return false
    }

    override fun hashCode(): Int {
        // Matches equals, so a config with priority 100 and no filter hashes to 31 * 100 + 0 =
        // 3100.
        var result = priority
        result = 31 * result + (filter?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 11)).append(priority)
            .append(TextDecoder.decode(byteArrayOf(), 15)).append(filter)
        return BuilderDecoder.appendTail(byteArrayOf(), 56, builder)
    }
}
