/*
 * Mirrors each emitted list into the adapter by clearing allItems, copying the new list in, then
 * refreshing the adapter.
 */
package app.cleanup.ui3

import androidx.lifecycle.Observer
import host.scan.clean.CleanupListAdapter

class ListChangeObserver<T>(private val adapter: CleanupListAdapter<T>) : Observer<List<T>> {
    override fun onChanged(value: List<T>) {
        adapter.allItems.clear()
        adapter.allItems.addAll(value)
        adapter.refreshItems()
    }
}
