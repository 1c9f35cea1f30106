package app.selection.ui

import app.media.model.MediaItem
import com.toolkit.lang.sort.core.compare.ValueComparisons

/**
 * Compares media items by position.
 */
class ItemOrderComparator : Comparator<MediaItem> {
    override fun compare(a: MediaItem, b: MediaItem): Int {
        return ValueComparisons.compareValues(a.position, b.position)
    }
}
