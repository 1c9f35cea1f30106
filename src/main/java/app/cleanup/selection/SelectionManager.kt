package app.cleanup.selection

import O00ooo0O.o0O0oO0.oo0O0Ooo
import app.media.model.MediaItem

class SelectionManager {
    companion object {
        private val instance: SelectionManager by lazy(LazyThreadSafetyMode.NONE) { SelectionManager() }
        fun getInstance(): SelectionManager {
            return instance
        }
    }

    private val selectedItems: ArrayList<MediaItem> = ArrayList()
    val selectedItemsLiveData: oo0O0Ooo<List<MediaItem>> = oo0O0Ooo()


    fun toggleSelection(item: MediaItem) {
        if (!selectedItems.contains(item)) {
            selectedItems.add(item)
        } else {
            selectedItems.remove(item)
        }
        selectedItemsLiveData.oO0oo(selectedItems)
    }

    fun deselect(item: MediaItem) {
        if (selectedItems.contains(item)) {
            selectedItems.remove(item)
        }
        selectedItemsLiveData.oO0oo(selectedItems)
    }

    fun selectItems(items: List<MediaItem>, unselectBefore: Boolean) {
        if(unselectBefore){
            selectedItems.removeAll(items)
        }
        for (j in items) {
            if (!selectedItems.contains(j)) {
                selectedItems.add(j)
            }
        }
        selectedItemsLiveData.oO0oo(selectedItems)
    }

    fun clearSelection() {
        selectedItems.clear()
        selectedItemsLiveData.oO0oo(selectedItems)
    }

}
