package app.camera.preview

import androidx.lifecycle.MutableLiveData
import app.download.progress.ui.TextKey
import com.base.lib.core.common.mvvm.viewmodel.BaseViewModel

/** State of the photo list page: the device's photos, newest first. */
class PhotoViewModel : BaseViewModel() {
    val images = MutableLiveData<List<TextKey>>()
}
