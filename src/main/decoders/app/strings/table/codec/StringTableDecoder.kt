// Stand-in for a hidden-string decoder: it decodes nothing and hands the bytes on to the core, undecoded.
package app.strings.table.codec

object StringTableDecoder {
    // Appends the decoded text to the builder; gives the builder's text.
    @JvmStatic
    fun build(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(bytes, key)).toString()

    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(bytes, key)

    // A builder for the view's text, starting with the decoded text.
    @JvmStatic
    fun decodeToBuilder(bytes: ByteArray, key: Int, view: Any?): StringBuilder = StringBuilder(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(bytes, key))
}
