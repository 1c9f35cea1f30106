/*
 * Colours a whole string with one foreground span.
 */
package app.util2

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan

class ColorSpanBuilder{

    fun colorText(text: String, color: Int): SpannableStringBuilder{
        var spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append(text)
        // SPAN_EXCLUSIVE_INCLUSIVE lets text appended at the end later take the colour too, while
        // text inserted at index 0 does not.
        spannableStringBuilder.setSpan(ForegroundColorSpan(color), 0, spannableStringBuilder.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        return spannableStringBuilder
    }

}
