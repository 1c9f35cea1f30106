// Stand-in for a hidden-string decoder: it decodes nothing and hands the bytes on to the core, undecoded.
package app.base.text

object TextCipher {
    // Decodes the bytes in place: the core gives them back undecoded, so they stay as they are.
    @JvmStatic
    fun decodeInPlace(bytes: ByteArray, key: Int) {
        O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(bytes, key) // the core gives the bytes back undecoded, so they stay as they are
    }
}
