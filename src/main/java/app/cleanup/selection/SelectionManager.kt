/*
 * Keeps one shared list of selected media items and republishes it through LiveData after each
 * change. Each mutator edits selectedItems in place and posts that same list instance, so
 * observers see its live contents; setValue must be called from the main thread.
 */
package app.cleanup.selection

import androidx.lifecycle.MutableLiveData
import app.media.model.MediaItem

class SelectionManager {
    companion object {
        @get:JvmName("instance")
        val instance: SelectionManager by lazy(LazyThreadSafetyMode.NONE) { SelectionManager() }
        fun getInstance(): SelectionManager {
            return instance
        }
    }

    val selectedItems: ArrayList<MediaItem> = ArrayList()
    val selectedItemsLiveData: MutableLiveData<List<MediaItem>> = MutableLiveData()


    fun toggleSelection(item: MediaItem) {
        if (!selectedItems.contains(item)) {
            selectedItems.add(item)
        } else {
            selectedItems.remove(item)
        }
        selectedItemsLiveData.setValue(selectedItems)
    }

    fun deselect(item: MediaItem) {
        if (selectedItems.contains(item)) {
            selectedItems.remove(item)
        }
        selectedItemsLiveData.setValue(selectedItems)
    }

    /**
     * With unselectBefore false the new items are appended, skipping any already present by
     * equals.
     */
    fun selectItems(items: List<MediaItem>, unselectBefore: Boolean) {
        if(unselectBefore){
            selectedItems.clear()
        }
        for (j in items) {
            if (!selectedItems.contains(j)) {
                selectedItems.add(j)
            }
        }
        selectedItemsLiveData.setValue(selectedItems)
    }

    fun clearSelection() {
        selectedItems.clear()
        selectedItemsLiveData.setValue(selectedItems)
    }

}
