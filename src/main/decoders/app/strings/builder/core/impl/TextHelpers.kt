// Stand-in for a hidden-string decoder: it decodes nothing and hands the bytes on to the core, undecoded.
package app.strings.builder.core.impl

object TextHelpers {
    // Appends the decoded text and the value to the builder; gives the builder's text.
    @JvmStatic
    fun appendDecodedAndText(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(bytes, key)).append(value).toString()

    // Appends the decoded text to the builder; gives the builder's text.
    @JvmStatic
    fun appendDecodedSuffix(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(bytes, key)).toString()

    // Appends the decoded text to the builder; gives the builder's text.
    @JvmStatic
    fun appendDecodedToString(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(bytes, key)).toString()

    @JvmStatic
    fun setForegroundColorSpan(color: Int, spannable: android.text.Spannable, start: Int, end: Int, flags: Int) {
        spannable.setSpan(android.text.style.ForegroundColorSpan(color), start, end, flags)
    }
}
