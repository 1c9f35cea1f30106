/*
 * Orders FileItem values by dateAdded ascending; any non-FileItem argument throws
 * ClassCastException.
 */
package app.appmanager.ui

import app.ui.model.FileItem

class ItemComparator<T> : Comparator<Any> {

    override fun compare(o1: Any, o2: Any): Int {
        val kk1 = o1 as FileItem
        val kk2 = o2 as FileItem
        return compareValues(kk1.dateAdded, kk2.dateAdded)
    }
}
