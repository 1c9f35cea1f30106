package app.appmanager.ui

import app.ui.model.FileItem
import app.common.kit.util.sort.compare.ArrayUtils

internal class ItemPositionComparator<T> : Comparator<FileItem> {
    override fun compare(a: FileItem, b: FileItem): Int =
        ArrayUtils.compareValues<Long>(b.dateAdded, a.dateAdded)
}
