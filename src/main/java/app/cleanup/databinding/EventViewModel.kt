package app.cleanup.databinding

import androidx.lifecycle.MutableLiveData

/** The junk-scan page's view model: the page state (1: storage permission missing) and the junk file count. */
open class EventViewModel : app.ui.base.vm.EventViewModel() {
    val stateLiveData = MutableLiveData<Int>()

    val countLiveData = MutableLiveData<Int>()

    fun updateState(state: Int) {
        stateLiveData.value = state
    }
}
