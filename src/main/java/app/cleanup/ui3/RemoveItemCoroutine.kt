/*
 * Moves an entry out of the browse list into the selected set on the main thread. It then redraws
 * both media adapters, posts an event and rewrites the size label with the selected total.
 */
package app.cleanup.ui3

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import app.base.core.common.utils.format.FileSizeFormatter as StringFormatter
import app.cache.storage.EventBus
import app.model2.PageInfo
import app.text.codec.core.base.StringDecoder
import app.text.table.core.StringTableDecoder
import app.status.BrowseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import support.text.codec.base.StringDecoder as StringDecoderO

suspend fun BrowseActivity.removeItemCoroutine(item: PageInfo) {
    // All list, adapter and view changes run on Dispatchers.Main, so callers may invoke this from
    // any dispatcher.
    withContext(Dispatchers.Main) {
        entries.remove(item)
        refreshAll()
        // Both adapters share the same entries list, and notifyDataSetChanged redraws every row
        // rather than one removed position.
        photoAdapter().items = entries
        videoAdapter().items = entries
        videoAdapter().notifyDataSetChanged()
        photoAdapter().notifyDataSetChanged()
        EventBus.post(StringDecoderO.decodeText(byteArrayOf(), 25))
        selected.add(item)
        // Entries with a null size count as zero, so sizes 100, null and 50 sum to 150.
        val size = selected.sumOf { it.size ?: 0L }
        if (selected.isEmpty()) {
            binding.sizeText.setText(StringDecoderO.decodeText(byteArrayOf(), 243))
        } else {
            val value = StringFormatter.formatValue(size)
            val unit = StringFormatter.formatUnit(size)
            val text = SpannableStringBuilder().apply {
                append(StringDecoderO.decodeText(byteArrayOf(), 50))
                val combined = StringTableDecoder.combine(value, unit)
                val parsedColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), 154))
                val spannableString = SpannableStringBuilder()
                spannableString.append(combined)
                // The colour span covers only the formatted size, not the leading label text, and
                // EXCLUSIVE_INCLUSIVE extends it over text appended at its end.
                spannableString.setSpan(
                    ForegroundColorSpan(parsedColor),
                    0,
                    spannableString.length,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )
                append(spannableString)
            }
            binding.sizeText.setText(text)
        }
        // refreshPreview runs last so the preview sees the updated entries and label.
        refreshPreview()
    }
}
