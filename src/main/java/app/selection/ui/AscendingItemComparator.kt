package app.selection.ui

import app.media.model.MediaItem

/** Comparator for sorting items in ascending order by size */
class AscendingItemComparator<T> : Comparator<MediaItem> {
    override fun compare(o1: MediaItem, o2: MediaItem): Int {
        return compareValues(o1.size, o2.size)
    }
}
