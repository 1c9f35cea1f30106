package app.selection.ui

import app.media.model.MediaItem

/** Comparator for sorting items in descending order by name */
class DescendingItemComparator<T> : Comparator<MediaItem> {
    override fun compare(o1: MediaItem, o2: MediaItem): Int {
        return compareValues(o2.name, o1.name)
    }
}
