// Stand-in for a hidden-string decoder: it decodes nothing and hands the bytes on to the core, undecoded.
package app.support.spans.helper

object TextHelper {
    // Appends the decoded text to the builder; gives the builder's text.
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(bytes, key)).toString()

    @JvmStatic
    fun setColorSpan(color: Int, spannable: android.text.Spannable, start: Int, end: Int, flags: Int) {
        spannable.setSpan(android.text.style.ForegroundColorSpan(color), start, end, flags)
    }

    @JvmStatic
    fun setStyleSpan(style: Int, spannable: android.text.Spannable, start: Int, end: Int, flags: Int) {
        spannable.setSpan(android.text.style.StyleSpan(style), start, end, flags)
    }
}
