/*
 * Reports how full the external storage volume is, as a percentage string built from its block
 * counts, and wraps text in a single foreground-color span. The two functions share no state and
 * can be called in any order.
 */
@file:JvmName("StorageUtils")

package app.ui.util

import android.os.Environment
import android.os.StatFs
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import java.math.BigDecimal
import java.math.RoundingMode

// Storage utility functions: storage space calculations and formatting

/**
 * Get storage usage percentage as string
 */
fun getStorageUsage(): String {
    val path = Environment.getExternalStorageDirectory().getPath()
    val statFs = StatFs(path)
    
    // Counts are widened to Long before multiplying, so large volumes cannot overflow Int; for
    // example, 1,000,000 blocks of 4096 bytes is 4,096,000,000.
    val blockCount = statFs.getBlockCount().toLong()
    val freeBlocks = statFs.getAvailableBlocks().toLong()
    val blockSize = statFs.getBlockSize().toLong().toDouble()
    
    val totalSize = blockCount * blockSize
    val freeSize = blockSize * freeBlocks
    // With 1000 blocks of which 250 are free, this gives (1 - 0.25) * 100 = 75.0.
    val usagePercentage = (1 - freeSize / totalSize) * 100
    
    // Truncate to 2 decimal places
    val bigDecimal = BigDecimal(usagePercentage)
    // DOWN truncates instead of rounding, so 75.4567 becomes 75.45, and converting back to Double
    // drops trailing zeros, so the result reads "75.0%".
    val roundedValue = bigDecimal.setScale(2, RoundingMode.DOWN).toDouble()
    
    return "$roundedValue%"
}

/**
 * Create colored spannable string
 */
fun createColoredText(text: String, color: Int): SpannableStringBuilder {
    val spannable = SpannableStringBuilder()
    spannable.append(text)
    // The span covers the whole text, and the inclusive end means text appended later also takes
    // the color.
    spannable.setSpan(
        ForegroundColorSpan(color),
        0,
        spannable.length,
        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
    )
    return spannable
}
