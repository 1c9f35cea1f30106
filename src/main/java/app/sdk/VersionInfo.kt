/*
 * Holds a major and minor version pair; equality comes from the data class, while toString is
 * built separately.
 */
package app.sdk

data class VersionInfo(val major: Int, val minor: Int) {
    override fun toString(): String {
        val builder = StringBuilder()
            .append(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 16))
            .append(major)
            .append(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 65))
            .append(minor)
        // Helper labels come before major and before minor, and the builder then passes through a
        // further helper call whose result is returned.
        return oO0O0Oo.o0oo0OO0.o000o0o0.oOOOoOo0.oOOOoOo0.o0O0oooo(byteArrayOf(54), 31, builder)
    }
}
