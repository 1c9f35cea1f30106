package app.dust.viewmodel

import androidx.lifecycle.MutableLiveData
import app.ui.base.vm.EventViewModel

/** State of the speaker-dust page: which of its play (1) / pause (0) tabs is selected. */
class PlayerViewModel : EventViewModel() {
    val playStateLive: Lazy<MutableLiveData<Int>> = lazy { MutableLiveData<Int>() }
}
