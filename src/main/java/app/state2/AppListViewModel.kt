/*
 * Holds app-list screen state: selection flags by list position, adapters by integer key, checked
 * flags by string, a total size, status text, loaded file items, and loading and settings-open
 * flags.
 */
package app.state2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.cleanup.appmanager.adapter.AppManagerAdapter
import app.ui.model.FileItem
import java.math.BigDecimal

class AppListViewModel : ViewModel() {
    val getSelectedIds = mutableMapOf<Int,Boolean>()
        fun setSelected(position: Int,select: Boolean) {
        getSelectedIds[position]= select;
        // Assigning the same map instance still notifies observers, so each call republishes the
        // whole selection; before the first call, selectedIdsData holds a separate empty map.
        selectedIdsData.value = getSelectedIds
    }
    var createCardSettings = mutableMapOf<Int,AppManagerAdapter>()
    var selectedIdsData = MutableLiveData(mutableMapOf<Int, Boolean>())

    val checkedItems: MutableMap<String, Boolean> = mutableMapOf()
    var totalSize = MutableLiveData(BigDecimal(0L))
    var statusText = MutableLiveData("")
    var isSwipeable = MutableLiveData("")
    var  items = MutableLiveData<MutableSet<FileItem>>(mutableSetOf())
    var  loading = MutableLiveData<Boolean>(false)
    var settingsOpened = MutableLiveData(false)
}
