/*
 * Fills the gallery preview's counter and size labels for the item at currentPosition.
 */
package app.cleanup.ui3

import app.base.core.common.utils.format.FileSizeFormatter as StringFormatter
import app.text.table.core.StringTableDecoder
import app.gallery.preview2.GalleryPreviewActivity

suspend fun GalleryPreviewActivity.updatePreviewInfo() {
    if (items.isEmpty()) return
    // The counter is one-based, so index 0 of 5 items shows 1/5.
    binding.counterView.text = StringTableDecoder.buildText(byteArrayOf(), 168, binding.counterView)
        .append("${currentPosition + 1}/${items.size}")
    // A null addedAt leaves sizeView unchanged, and the value and unit are joined with no
    // separator.
    val size = items[currentPosition].addedAt?.toLong() ?: return
    val value = StringFormatter.formatValue(size)
    val unit = StringFormatter.formatUnit(size)
    binding.sizeView.text = value + unit
}
