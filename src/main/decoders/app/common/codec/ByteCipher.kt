// Stand-in for a hidden-string decoder: it decodes nothing and hands the bytes on to the core, undecoded.
package app.common.codec

object ByteCipher {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(bytes, key)

    @JvmStatic
    fun nextString(): String = O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(ByteArray(0), 0)
}
