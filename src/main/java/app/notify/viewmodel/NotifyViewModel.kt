package app.notify.viewmodel

import androidx.lifecycle.MutableLiveData
import app.ui.base.vm.EventViewModel

/** State of the notification cleaner's list: whether every row is picked ([mAll]) and that the picked rows changed ([mList]). */
class NotifyViewModel : EventViewModel() {
    val mAll = MutableLiveData<Boolean>()
    val mList = MutableLiveData<Boolean>()

    fun setAllSelected(all: Boolean) {
        mAll.value = all
    }
}
