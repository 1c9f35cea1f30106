/*
 * Pairs a value with a fetch state and a key. Equality needs an equal value and key, but the very
 * same owner object.
 */
package app.ui.config.model

import app.request.state.FetchState

class TypedSlot<T>(val value: T, val owner: FetchState, val key: String) {
    /** The slot's state (its [owner]). */
    val state: FetchState get() = owner

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TypedSlot<*>) return false

        if (value != other.value) return false
        // With !==, an equal but distinct FetchState makes two slots unequal, and hashing owner
        // stays consistent because one object always has one hash.
        if (owner !== other.owner) return false
        if (key != other.key) return false

        return true
    }

    override fun hashCode(): Int {
        // A null value hashes as 0, and != in equals treats two null values as equal.
        var result = value?.hashCode() ?: 0
        result = 31 * result + owner.hashCode()
        result = 31 * result + key.hashCode()
        return result
    }

    override fun toString(): String {
        return O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 253) + value +
            O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 59) + owner +
            O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 213) + key + ")"
    }
}
