/*
 * level counts how many times the size divides by 1024, capped at TB. Both formatters use it, so
 * the number and the unit always agree.
 */
package app.base.core.common.utils.format

import java.util.Locale

/** A size in bytes split into its number and its unit ("1.5" and "MB"). */
object FileSizeFormatter {
    private val units = arrayOf("B", "KB", "MB", "GB", "TB")

    private fun level(size: Long): Int {
        var level = 0
        var value = size.toDouble()
        while (value >= 1024 && level < units.size - 1) {
            value /= 1024
            level++
        }
        return level
    }

    fun formatValue(size: Long): String {
        val level = level(size)
        val value = size / Math.pow(1024.0, level.toDouble())
        // 1536 gives level 1, shown as "1.5" with "KB". 500 stays "500" with "B".
        return if (level == 0) size.toString() else String.format(Locale.US, "%.1f", value)
    }

    fun formatUnit(size: Long): String = units[level(size)]
}
