package display.size

import android.content.Context

object AutoSizePt {

    /** [dp] in pixels at the context's screen density, rounded. */
    fun dpToPx(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
