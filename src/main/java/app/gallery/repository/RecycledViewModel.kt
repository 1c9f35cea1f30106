/*
 * Exposes the repository's recycled and selected record lists, returns one of them by status
 * string, and inserts records on a background coroutine; Factory builds the model for a given
 * repository.
 */
package app.gallery.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.data.entity.Record
import app.ui.base.vm.EventViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0
import com.cleanup.gallery.repository.GalleryRepository as ChildHostFragment

class RecycledViewModel(private val repository: ChildHostFragment) : EventViewModel() {

    val items: LiveData<List<Record>> = repository.recycled
    val selectedItems: LiveData<List<Record>> = repository.selected
    fun insert(record: Record) {
        // Launched in viewModelScope on the IO dispatcher, so insert returns before the write ends
        // and the coroutine is cancelled along with the ViewModel.
        viewModelScope.launch(Dispatchers.IO) {
            repository.insert(record)
        }
    }

    /**
     * Only a status equal to the result of oOOOoOo0.o0OoOOoO gets selectedItems; any other value
     * gets items.
     */
    fun itemsFor(status: String): LiveData<List<Record>> = when (status) {
        oOOOoOo0.o0OoOOoO(byteArrayOf(), 216) -> selectedItems
        else -> items
    }


    class Factory(private val repository: ChildHostFragment) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return RecycledViewModel(repository) as T
        }
    }
}
