/*
 * Orders elements by MediaItem position; a non-MediaItem argument makes the cast throw.
 */
package app.selection.ui

import app.media.model.MediaItem

class ItemIndexComparator<T> : Comparator<T> {
    override fun compare(o1: T?, o2: T?): Int {
        o1 as MediaItem
        o2 as MediaItem
        return compareValues(o1.position, o2.position)
    }
}
