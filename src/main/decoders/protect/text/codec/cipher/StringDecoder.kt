// Stand-in for a hidden-string decoder: it decodes nothing and hands the bytes on to the core, undecoded.
package protect.text.codec.cipher

object StringDecoder {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(bytes, key)
}
