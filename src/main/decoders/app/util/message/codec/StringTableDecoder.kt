// Stand-in for a hidden-string decoder: it decodes nothing and hands the bytes on to the core, undecoded.
package app.util.message.codec

object StringTableDecoder {
    // Appends the decoded text and the value to the builder; gives the builder's text.
    @JvmStatic
    fun formatMessage(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(bytes, key)).append(value).toString()

    // Appends the decoded text and the value to the builder; gives the builder's text.
    @JvmStatic
    fun formatMessageAlt(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(bytes, key)).append(value).toString()
}
