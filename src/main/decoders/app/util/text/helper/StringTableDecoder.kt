// Stand-in for a hidden-string decoder: it decodes nothing and hands the bytes on to the core, undecoded.
package app.util.text.helper

object StringTableDecoder {
    // Appends the decoded text and the value to the builder; gives the builder's text.
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(bytes, key)).append(value).toString()

    // Appends the decoded text to the builder; gives the builder's text.
    @JvmStatic
    fun buildDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(bytes, key)).toString()

    // A builder for the view's text, starting with the decoded text.
    @JvmStatic
    fun builderFor(bytes: ByteArray, key: Int, view: Any?): StringBuilder = StringBuilder(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(bytes, key))

    @JvmStatic
    fun setColorSpan(color: Int, spannable: android.text.Spannable, start: Int, end: Int, flags: Int) {
        spannable.setSpan(android.text.style.ForegroundColorSpan(color), start, end, flags)
    }

    @JvmStatic
    fun setStyleSpan(style: Int, spannable: android.text.Spannable, start: Int, end: Int, flags: Int) {
        spannable.setSpan(android.text.style.StyleSpan(style), start, end, flags)
    }
}
