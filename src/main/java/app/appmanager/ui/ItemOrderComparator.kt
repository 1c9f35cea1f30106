package app.appmanager.ui

import app.ui.model.FileItem
import app.common.kit.util.sort.compare.ArrayUtils

internal class ItemOrderComparator<T> : Comparator<FileItem> {
    override fun compare(a: FileItem, b: FileItem): Int =
        ArrayUtils.compareValues<Long>(b.cacheTime, a.cacheTime)
}
