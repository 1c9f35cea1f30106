package lib.ui.ext

import android.content.Context
import kotlin.math.roundToInt

/** Converts dp to whole pixels on this context's screen. */
fun Context.dpToPx(dp: Int): Int = (dp * resources.displayMetrics.density).roundToInt()
