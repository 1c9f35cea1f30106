package app.changebg.viewmodel

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel
import app.core.event.Event
import app.image.model.ImageItem
import libcommon.binding.result.PickerResult

/**
 * The change-background editor's view model: the compressed source picture, handed on once as an event (null while none
 * is ready); the picture's name and source, the path picked in the gallery, the cut-out (base64) and the saved picture.
 */
class ChangeBgEditViewModel : BaseViewModel() {
    val _resultState = MutableLiveData<Event<ImageItem>?>()
    val nameText = MutableLiveData<String>()
    val sourceText = MutableLiveData<String>()
    val previewEvent = MutableLiveData<String?>()
    val messageEvent = MutableLiveData<String>()
    val editEvent = MutableLiveData<PickerResult>()
    val createCardConfig = MutableLiveData<Bitmap>()
}
