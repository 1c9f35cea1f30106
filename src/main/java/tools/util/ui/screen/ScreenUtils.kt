/*
 * Converts a dp count to unrounded pixels using the context's display density.
 */
package tools.util.ui.screen

import android.content.Context

object ScreenUtils {
    fun dpToPx(context: Context, dp: Int): Float = dp * context.resources.displayMetrics.density
}
