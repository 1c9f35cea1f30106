package app.cleanup.recommend.helper

import android.text.SpannableStringBuilder
import app.base.core.common.utils.format.FileSizeFormatter
import app.clean.tasks.SizeClassifier.SizeLevel

/** Size look-ups of the WeChat/QQ clean header: the junk level of a size and the size texts of its summary. */
object SizeUtils {

    /** Under 1000 KB is small, under 50 MB medium, anything else large (the header's own scan update uses the same bounds). */
    fun getJunkLevel(size: Long): SizeLevel = when {
        size < 1024000L -> SizeLevel.SMALL
        size < 52428800L -> SizeLevel.MEDIUM
        else -> SizeLevel.LARGE
    }

    /** Appends [size] as value and unit (e.g. "12.5MB") to [desc]. */
    fun appendSize(desc: SpannableStringBuilder, size: Long): SpannableStringBuilder =
        desc.append(FileSizeFormatter.formatValue(size)).append(FileSizeFormatter.formatUnit(size))

    /** The summary after a clean: the size released, then the junk size still left. */
    fun formatReleased(released: Long, total: Long): CharSequence {
        val desc = SpannableStringBuilder()
        appendSize(desc, released)
        return appendSize(desc, total)
    }
}
