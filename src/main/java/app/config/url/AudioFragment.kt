/*
 * Holds one indexed key/value entry with a mutable priority. Sorting uses priority only and is
 * ascending, with every negative priority placed after all non-negative ones. Equality and hashing
 * cover index, key, value and priority.
 */
package app.config.url

import app.text.builder.codec.core.BuilderDecoder
import app.text.cipher.codec.core.StringDecoder
import shared.strings.encoding.codec.TextDecoder

class AudioFragment(
    val index: Int,
    val key: String,
    val value: String,
    var priority: Int
) : Comparable<AudioFragment> {

    /**
     * rank starts at 1 and plays no part in ordering, equality or hashing.
     */
    var rank = 1

    // Negative priorities sort after all non-negative ones and tie with each other.
    override fun compareTo(other: AudioFragment): Int {
        // Example: this 3 against other 5 gives -1, so 3 sorts first. This 5 against other -2 also
        // gives -1, since the negative entry goes last. This -1 against other -7 gives 0.
        return if (priority == other.priority || (priority <= -1 && other.priority <= -1)) {
            0
        } else if (priority <= -1 || (other.priority > -1 && priority > other.priority)) {
            1
        } else {
            -1
        }
    }

    /**
     * Unlike compareTo, equality checks all four constructor fields. Two entries with priorities
     * -1 and -7 therefore compare as 0 yet are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AudioFragment) return false
        return index == other.index &&
                key == other.key &&
                value == other.value &&
                priority == other.priority
    }

    /**
     * Built from the same fields as equals using the multiply-by-31 scheme. Because priority is a
     * var, changing it changes the hash.
     */
    override fun hashCode(): Int {
        var result = index
        result = 31 * result + key.hashCode()
        result = 31 * result + value.hashCode()
        result = 31 * result + priority
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 88)).append(index)
            .append(TextDecoder.decode(byteArrayOf(), 80))
            .append(key)
            .append(StringDecoder.decode(byteArrayOf(), 75)).append(value)
            .append(StringDecoder.decode(byteArrayOf(), 91)).append(priority)
        return BuilderDecoder.finish(byteArrayOf(), 231, builder)
    }
}
