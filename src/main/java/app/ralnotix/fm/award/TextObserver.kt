/*
 * Writes progress events into the dialog's price text view as the event value followed by the yuan
 * sign, with the value shown larger and in colour.
 */
package app.ralnotix.fm.award

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.Observer
import app.animation.overlay.event.AnyAnimationEvent as LifecycleEvent

class TextObserver<T>(val observeHandler: ObserveHandler) : Observer<T> {
    override fun onChanged(t: T) {
        val event = t as LifecycleEvent
        // A non-progress event leaves the previous text in place.
        if (!event.isProgress) return
        val textView = observeHandler.fragment.binding.tvPriceValue
        val text = StringBuilder()
            .append(event.value)
            .append('元')
            .toString()
        val highlight = event.value
        val color = Color.parseColor(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 205))
        val spanString = SpannableString(text)
        // A parsed colour of 0, which is fully transparent, also skips the styling.
        if (highlight != null && color != 0) {
            // The value is the prefix, so for "8.8元" both spans cover indices 0 to 3.
            val startIndex = text.indexOf(highlight)
            if (startIndex >= 0) {
                val endIndex = startIndex + highlight.length
                val textSizeSpan = AbsoluteSizeSpan(53, true)
                val foregroundSpan = ForegroundColorSpan(color)
                // Exclusive on both ends, so characters inserted at the span edges do not take on
                // the styling.
                val flag = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                spanString.setSpan(textSizeSpan, startIndex, endIndex, flag)
                spanString.setSpan(foregroundSpan, startIndex, startIndex + highlight.length, flag)
            }
        }
        textView.text = spanString
    }
}
