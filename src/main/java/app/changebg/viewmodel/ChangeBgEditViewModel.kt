package app.changebg.viewmodel

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel
import app.core.event.Event
import app.image.model.ImageItem

/** The change-background editor's view model: the compressed source picture, handed on once as an event (null while none is ready). */
class ChangeBgEditViewModel : BaseViewModel() {
    val _resultState = MutableLiveData<Event<ImageItem>?>()
}
