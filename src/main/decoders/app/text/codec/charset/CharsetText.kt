// Stand-in for a hidden-string decoder: it decodes nothing and hands the bytes on to the core, undecoded.
package app.text.codec.charset

object CharsetText {
    // The core's text for the bytes and key (the out array and charset of the original are not needed).
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int, out: ByteArray, charset: java.nio.charset.Charset): String = O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(bytes, key)
}
