package ui.util.screen.density

import android.content.Context

/** dp to whole pixels on a context's screen. */
object DensityUtil {
    @JvmStatic
    fun dp2px(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
