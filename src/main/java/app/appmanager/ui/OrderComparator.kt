/*
 * Sorts file items by fileSize, smallest first, using compareValues, so equal sizes return zero.
 */
package app.appmanager.ui

import app.ui.model.FileItem

class OrderComparator<T : Comparable<T>?> : Comparator<FileItem> {

    override fun compare(item: FileItem, anotherItem: FileItem): Int {
        val l1 = item.fileSize
        val l2 = anotherItem.fileSize
        return compareValues(l1, l2)
    }
}
