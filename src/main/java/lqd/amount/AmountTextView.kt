/*
 * A text view that sets its own text and color as soon as it is built, with no attributes
 * involved. The text comes from ActionCallback.getLsn().
 */
package lqd.amount

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.cache.storage.config.ActionCallback

class AmountTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        text = ActionCallback.getLsn()
        // Color.parseColor throws IllegalArgumentException when the string is not a color it
        // recognizes, and that would fail view construction.
        val parsedColor = Color.parseColor(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 171))
        setTextColor(parsedColor)
    }
}
