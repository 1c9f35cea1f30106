/*
 * Sorts file items by cacheTime, smallest value first, using compareValues, so equal values return
 * zero.
 */
package app.appmanager.ui

import app.ui.model.FileItem

class ValueComparator<T : Comparable<T>?> : Comparator<FileItem> {

    override fun compare(item: FileItem, anotherItem: FileItem): Int {
        val l1 = item.cacheTime
        val l2 = anotherItem.cacheTime
        return compareValues(l1, l2)
    }
}
