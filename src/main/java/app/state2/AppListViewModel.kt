package app.state2

import androidx.lifecycle.MutableLiveData as LiveValue
import androidx.lifecycle.ViewModel as ScreenHolder
import app.cleanup.appmanager.adapter.AppManagerAdapter
import app.ui.model.FileItem
import java.math.BigDecimal

class AppListViewModel : ScreenHolder() {
    val getSelectedIds = mutableMapOf<Int,Boolean>()
        fun setSelected(position: Int,select: Boolean) {
        getSelectedIds[position]= select;
        selectedIdsData.value = getSelectedIds
    }
    var createCardSettings = mutableMapOf<Int,AppManagerAdapter>()
    var selectedIdsData = LiveValue(mutableMapOf<Int, Boolean>())

    val checkedItems: MutableMap<String, Boolean> = mutableMapOf()
    var totalSize = LiveValue(BigDecimal(0L))
    var statusText = LiveValue("")
    var isSwipeable = LiveValue("")
    var  items = LiveValue<MutableSet<FileItem>>(mutableSetOf())
    var  loading = LiveValue<Boolean>(false)
    var settingsOpened = LiveValue(false)
}
