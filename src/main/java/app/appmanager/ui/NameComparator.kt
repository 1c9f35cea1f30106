/*
 * Orders file items by ascending dateAdded, compared through compareValues.
 */
package app.appmanager.ui

import app.ui.model.FileItem
import java.util.Comparator

internal class NameComparator<T : Any> : Comparator<FileItem> {
    override fun compare(first: FileItem, second: FileItem): Int {
        return compareValues(first.dateAdded, second.dateAdded)
    }
}
