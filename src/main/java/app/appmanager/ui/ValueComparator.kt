package app.appmanager.ui

import app.base.util.lang.compare.helpers.ArrayUtils
import app.ui.model.FileItem

class ValueComparator<T : Comparable<T>?> : Comparator<FileItem> {

    override fun compare(item: FileItem, anotherItem: FileItem): Int {
        val l1 = item.cacheTime
        val l2 = anotherItem.cacheTime
        return ArrayUtils.compareValues(l1, l2)
    }
}
