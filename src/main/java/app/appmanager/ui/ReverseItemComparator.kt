/*
 * Orders FileItem values by fileSize descending, by passing the arguments to compareValues in
 * swapped order.
 */
package app.appmanager.ui

import app.ui.model.FileItem

class ReverseItemComparator<T> : Comparator<Any> {

    override fun compare(o1: Any, o2: Any): Int {
        val kk1 = o1 as FileItem
        val kk2 = o2 as FileItem
        return compareValues(kk2.fileSize, kk1.fileSize)
    }
}
