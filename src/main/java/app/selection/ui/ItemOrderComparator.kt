/*
 * Sorts media items by ascending position, so position 1 comes before position 3.
 */
package app.selection.ui

import app.media.model.MediaItem

/**
 * Compares media items by position.
 */
class ItemOrderComparator : Comparator<MediaItem> {
    override fun compare(a: MediaItem, b: MediaItem): Int {
        return compareValues(a.position, b.position)
    }
}
