package app.selection.ui

import app.media.model.MediaItem
import com.toolkit.lang.sort.core.compare.ValueComparisons

/**
 * Compares media items by sort order, in reverse.
 */
class ReverseItemOrderComparator : Comparator<MediaItem> {
    override fun compare(a: MediaItem, b: MediaItem): Int {
        return ValueComparisons.compareValues(b.sortOrder, a.sortOrder)
    }
}
