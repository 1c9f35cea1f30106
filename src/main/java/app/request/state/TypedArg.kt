/*
 * An immutable triple of name, type and value, with value equality over all three strings;
 * toString places labels from StringCipher between them.
 */
package app.request.state

import app.util.text.codec.cipher.StringCipher

class TypedArg(val name: String, val type: String, val value: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TypedArg) return false

        if (name != other.name) return false
        if (type != other.type) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        // Mixes the three hashes with multiplier 31, in the same order equals compares the fields.
        var result = name.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString(): String {
        return "${StringCipher.decode(byteArrayOf(), 78)}$name${StringCipher.decode(byteArrayOf(), 81)}$type${StringCipher.decode(byteArrayOf(), 42)}$value${')'}"
    }


}
