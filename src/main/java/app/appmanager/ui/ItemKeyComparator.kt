/*
 * Sorts file items by fileSize descending, largest first, comparing b against a.
 */
package app.appmanager.ui

import app.ui.model.FileItem

internal class ItemKeyComparator<T> : Comparator<FileItem> {
    override fun compare(a: FileItem, b: FileItem): Int =
        compareValues<Long>(b.fileSize, a.fileSize)
}
