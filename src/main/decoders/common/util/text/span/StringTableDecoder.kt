// Stand-in for a hidden-string decoder: it decodes nothing; its span helpers set the span they name.
package common.util.text.span

object StringTableDecoder {
    @JvmStatic
    fun applyColorSpan(color: Int, spannable: android.text.Spannable, start: Int, end: Int, flags: Int) {
        spannable.setSpan(android.text.style.ForegroundColorSpan(color), start, end, flags)
    }

    @JvmStatic
    fun applyStyleSpan(style: Int, spannable: android.text.Spannable, start: Int, end: Int, flags: Int) {
        spannable.setSpan(android.text.style.StyleSpan(style), start, end, flags)
    }
}
