/*
 * Wraps a single string as a value type whose equality and hash depend only on that string.
 */
package app.ui.config.model

import app.security.strings.StringDecoder

class Token(val value: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Token) return false

        // Two distinct Token objects holding equal strings compare equal.
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), 158) + value + ")"
    }
}
