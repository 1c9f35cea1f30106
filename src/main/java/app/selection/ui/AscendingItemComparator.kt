package app.selection.ui

import app.media.model.MediaItem
import app.shared.util.collections.sort.compat.ArrayUtils

/** Comparator for sorting items in ascending order by size */
class AscendingItemComparator<T> : Comparator<MediaItem> {
    override fun compare(o1: MediaItem, o2: MediaItem): Int {
        return ArrayUtils.compareItems(o1.size, o2.size)
    }
}
