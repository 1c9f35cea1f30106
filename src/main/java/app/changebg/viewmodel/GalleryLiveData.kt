package app.changebg.viewmodel

import android.graphics.Bitmap
import app.base.viewmodel.BaseViewModel
import app.image.model.ImageItem
import androidx.lifecycle.MutableLiveData as oo0O0Ooo
import common.base.data.Resource

class GalleryLiveData : BaseViewModel() {
    val resultState = oo0O0Ooo<Resource<ImageItem>>()

    val title = oo0O0Ooo<String>()

    var thumbnail = oo0O0Ooo<Bitmap>()

    var folderName = oo0O0Ooo<String>()

    var size = oo0O0Ooo<String>()

    var folderPath = oo0O0Ooo<String>()

    val selectedUrl = oo0O0Ooo<String>()
}
