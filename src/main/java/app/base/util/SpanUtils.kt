/*
 * Builds a SpannableString that enlarges the first occurrence of each keyword to an absolute size
 * in dp. The bold helper adds a span only when its flag is true.
 */
package app.base.util

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import java.util.Arrays

object SpanUtils {
    private fun applyBold(spannable: SpannableString, foreground: Boolean, spanStart: Int, spanEnd: Int) {
        if (foreground) {
            spannable.setSpan(StyleSpan(Typeface.BOLD), spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    @JvmStatic
    fun highlightKeywords(content: String, keys: Array<String>, textSize: Int): SpannableString {
        val highlight = Arrays.copyOf(keys, keys.size)
        val spannableString = SpannableString(content)
        // A textSize of zero or less returns the string with no spans.
        if (textSize > 0) {
            for (key in highlight) {
                if (key != null) {
                    // Only the first match is styled; for content "abcab" and key "ab" the span
                    // covers 0 to 2, and an absent key is skipped.
                    val indexOfKeyword = content.indexOf(key)
                    if (indexOfKeyword < 0) {
                        continue
                    }
                    // The true flag makes textSize count in device-independent pixels.
                    spannableString.setSpan(
                            AbsoluteSizeSpan(textSize, true),
                            indexOfKeyword,
                            key.length + indexOfKeyword,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    applyBold(spannableString, false, indexOfKeyword, key.length + indexOfKeyword)
                }
            }
        }
        return spannableString
    }
}
