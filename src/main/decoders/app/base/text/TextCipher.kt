// Stand-in for a hidden-string decoder: it decodes nothing and hands the bytes on to the core, undecoded.
package app.base.text

object TextCipher {
    // Decodes the bytes in place: the core gives them back undecoded, so they stay as they are.
    @JvmStatic
    fun decodeInPlace(bytes: ByteArray, key: Int) {
        O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(bytes, key) // the core gives the bytes back undecoded, so they stay as they are
    }

    // The text a decoder of this kind keeps once decoded: the core decodes nothing, so it is empty.
    @JvmStatic
    fun cachedText(): String = O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 0)
}
