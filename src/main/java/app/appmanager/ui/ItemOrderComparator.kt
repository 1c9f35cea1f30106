/*
 * Sorts file items by cacheTime descending, comparing b's value against a's.
 */
package app.appmanager.ui

import app.ui.model.FileItem

internal class ItemOrderComparator<T> : Comparator<FileItem> {
    override fun compare(a: FileItem, b: FileItem): Int =
        compareValues<Long>(b.cacheTime, a.cacheTime)
}
