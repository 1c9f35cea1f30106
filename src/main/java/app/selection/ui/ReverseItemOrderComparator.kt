package app.selection.ui

import app.media.model.MediaItem

/**
 * Compares media items by sort order, in reverse.
 */
class ReverseItemOrderComparator : Comparator<MediaItem> {
    override fun compare(a: MediaItem, b: MediaItem): Int {
        return compareValues(b.order, a.order)
    }
}
