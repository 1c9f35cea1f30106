/*
 * Text view that, when constructed, shows AppConfig's lsn, a dash, and 1 or 0 for enabled, drawn
 * in a color parsed from a decoded string.
 */
package app.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import core.common.base.app.AppConfig
import core.util.strings.codec.impl.StringDecoder

class StatusTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        val config = AppConfig

        // For example, an lsn of abc with enabled true gives the text abc-1.
        text = StringBuilder().run {
            append(config.getLsn())
            append("-")
            append(if (config.enabled) 1 else 0)
            this
        }
        // Throws IllegalArgumentException if the decoded string is not a recognized color.
        val color = Color.parseColor(
            StringDecoder.decode(byteArrayOf(), 254)
        )
        setTextColor(color)
    }
}
