package app.cleanup.ui3

import android.view.View
import app.cleanup.adapter2.CleanupAdapter
import app.data.entity.Record
import app.event.FavoritesStore

/**
 * Turns an item click into adding or removing that record in the shared favorites store. It copies
 * the current records, toggles the clicked one and writes back a new list.
 */
class SelectionToggleListener : CleanupAdapter.ItemClickListener<Record> {
    override fun onItemClick(view: View, position: Int, item: Record) {
        val favoritesStore: FavoritesStore = FavoritesStore.getInstance()
        val selected: MutableList<Record> = arrayListOf()
        val current = favoritesStore.records.value
        // A null store value is treated as an empty list.
        if (current != null) {
            selected.addAll(current)
        }
        // add the record if absent, otherwise remove it
        if (!selected.contains(item)) {
            selected.add(item)
        } else {
            // This removes only the first record that equals the item.
            selected.remove(item)
        }
        favoritesStore.records.value = selected
    }
}
