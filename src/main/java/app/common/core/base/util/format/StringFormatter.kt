/*
 * Turns byte counts and plain counts into display text.
 */
package app.common.core.base.util.format

import android.text.format.Formatter
import app.base.context.AppContext

/** Plain texts of sizes and counts. */
object StringFormatter {
    fun formatSize(size: Long): String = Formatter.formatShortFileSize(AppContext.appContext, size)

    /**
     * The result is plain decimal digits with no grouping.
     */
    fun formatCount(count: Long): String = count.toString()
}
