package com.widget.ui.text.span.util

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

/** Text with some of its parts in a colour. */
object SpanBuilder {

    /** [text] with the first place of each of [parts] drawn in [color]. */
    @JvmStatic
    fun createColoredText(text: String, parts: Array<String>, color: Int): SpannableString {
        val span = SpannableString(text)
        for (part in parts) {
            val start = text.indexOf(part)
            if (start >= 0) {
                span.setSpan(ForegroundColorSpan(color), start, start + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return span
    }
}
