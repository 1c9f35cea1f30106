// Stand-in for a hidden-string decoder: it decodes nothing and hands the bytes on to the core, undecoded.
package app.text.table.impl

object StringTableDecoder {
    // Appends the decoded text and the value to the builder; gives the builder's text.
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(bytes, key)).append(value).toString()

    // Appends the decoded text and the value to the builder; gives the builder's text.
    @JvmStatic
    fun appendDecodedInt(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(bytes, key)).append(value).toString()

    // Appends the decoded text and the value to the builder; gives the builder's text.
    @JvmStatic
    fun appendDecodedText(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(bytes, key)).append(value).toString()

    // Appends the decoded text to the builder; gives the builder's text.
    @JvmStatic
    fun closeAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(bytes, key)).toString()

    // Appends the decoded text to the builder; gives the builder's text.
    @JvmStatic
    fun finishAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(bytes, key)).toString()

    // The value as a Boolean; a null value fails with the decoded text as its message.
    @JvmStatic
    fun requireBoolean(bytes: ByteArray, key: Int, value: Any?): Boolean = (value ?: throw NullPointerException(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(bytes, key))) as Boolean
}
