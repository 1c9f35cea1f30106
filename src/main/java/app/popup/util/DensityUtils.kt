/*
 * Converts dp to whole pixels by scaled density, adding 0.5 to round to nearest.
 */
package app.popup.util

import android.content.Context

fun dpToPx(context: Context, dp: Float): Int {
    val metrics = oO0O0Oo.o0oo0OO0.o000o0o0.oOOOoOo0.oOOOoOo0.oo0O0000(byteArrayOf(), 30, context.applicationContext.resources)
    return (dp * metrics.scaledDensity + 0.5f).toInt()
}
