package app.ui.format

import java.math.RoundingMode

/** Number display. */
object NumberFormatter {
    /** [value] with [digits] decimals, rounded half up, as plain text. */
    @JvmStatic
    fun format(value: Float, digits: Int): String =
        value.toBigDecimal().setScale(digits, RoundingMode.HALF_UP).toPlainString()
}
