package app.common.text

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

/** Text helpers of the scene pages. */
object NameValue {

    /** The text with each key that it holds coloured and in bold. */
    fun highlight(text: String, keys: Array<String>, color: Int): SpannableString {
        val spannable = SpannableString(text)
        for (key in keys) {
            val start = text.indexOf(key)
            if (key.isEmpty() || start < 0) continue
            spannable.setSpan(ForegroundColorSpan(color), start, start + key.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(StyleSpan(Typeface.BOLD), start, start + key.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannable
    }
}
