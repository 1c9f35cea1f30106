package ui.util.screen.density

import android.content.Context
import display.size.AutoSizePt

/** dp to whole pixels on a context's screen. */
object DensityUtil {
    @JvmStatic
    fun dp2px(context: Context, dp: Int): Int = AutoSizePt.dpToPx(context, dp)
}
