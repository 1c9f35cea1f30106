package app.ui.base.vm

import androidx.lifecycle.MutableLiveData
import app.common.base.BaseViewModel
import app.model.tagged.EmptyValue

abstract class EventViewModel : BaseViewModel(){
    val finishEvent = MutableLiveData<Boolean>()
    val resultEvent = MutableLiveData<EmptyValue>()
}
