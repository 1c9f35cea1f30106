// Stand-in for a hidden-string decoder: it decodes nothing and hands the bytes on to the core, undecoded.
package util.text

object TextHelper {
    // Appends the decoded text to the builder; gives the builder's text.
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(bytes, key)).toString()

    @JvmStatic
    fun concat(first: String?, second: String?): String = first + second
}
