package app.selection.state

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.media.model.MediaItem
import app.media.model.ViewItem
import app.ui.base.vm.EventViewModel

/** State the recycle-bin and cleanup pages of one activity share: the page's media type, the sort/filter flag
 *  its dropdowns set, the group shown and its items. */
class ItemState : EventViewModel() {
    /** Media type of the page (2, 4 or other), the label its events carry. */
    var selectionMode = 0
    /** Sort/filter option last chosen in a tab's dropdown. */
    val flags = MutableLiveData<Int>()
    var item: ViewItem? = null
    /** Set again with [item] after its rows changed. */
    val itemChanged = MutableLiveData<ViewItem?>()
    val mediaItems = MutableLiveData<List<MediaItem>>()
    val displayItems = MutableLiveData<List<Any>>()
    var initialDisplayItems: List<Any> = emptyList()

    class Factory : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = ItemState() as T
    }
}
