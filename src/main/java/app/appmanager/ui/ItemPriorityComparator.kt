/*
 * Gives the same ordering as ItemPositionComparator: dateAdded descending, larger values first.
 */
package app.appmanager.ui

import app.ui.model.FileItem

internal class ItemPriorityComparator<T> : Comparator<FileItem> {
    override fun compare(a: FileItem, b: FileItem): Int =
        compareValues<Long>(b.dateAdded, a.dateAdded)
}
