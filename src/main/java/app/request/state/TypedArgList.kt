/*
 * Wraps a list of TypedArg and searches it by field. Equality and hashing delegate to the list, so
 * the same items in a different order are not equal.
 */
package app.request.state

import app.util.text.codec.cipher.StringCipher
import support.text.codec.strings.StringDecoder

class TypedArgList(val items: List<TypedArg>) {

    fun hasType(arg: TypedArg?): Boolean {
        return arg?.type == StringCipher.decode(byteArrayOf(), 208)
    }

    /**
     * The type code picks which field to match: 1 compares type, 2 compares value, and any other
     * number compares name. The first match in list order is returned, or null if nothing matches.
     */
    fun findArg(value: String, type: Int): TypedArg? {
        return items.firstOrNull { item ->
            when (type) {
                1 -> item.type == value
                2 -> item.value == value
                else -> item.name == value
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TypedArgList) return false

        if (items != other.items) return false

        return true
    }

    override fun hashCode(): Int {
        return items.hashCode()
    }

    override fun toString(): String {
        return "${StringDecoder.decode(byteArrayOf(), 153)}$items${")"}"
    }
}
