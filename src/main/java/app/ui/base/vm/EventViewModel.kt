package app.ui.base.vm

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.MutableLiveData
import app.common.base.BaseViewModel
import app.model.tagged.EmptyValue

abstract class EventViewModel : BaseViewModel(){
    val finishEvent = MutableLiveData<Boolean>()
    val resultEvent = MutableLiveData<EmptyValue>()

    /** Watches a page's view while it lives; when the view is destroyed, [onFinish] lets go of what the page showed. */
    val coroutineScope = LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_DESTROY) onFinish() }

    open fun onFinish() {}
}
