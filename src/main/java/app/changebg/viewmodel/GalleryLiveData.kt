package app.changebg.viewmodel

import android.graphics.Bitmap
import app.base.viewmodel.BaseViewModel
import app.image.model.ImageItem
import O00ooo0O.o0O0oO0.oo0O0Ooo
import common.base.data.Resource

class GalleryLiveData : BaseViewModel() {
    val resultState = oo0O0Ooo<Resource<ImageItem>>()

    val title = oo0O0Ooo<String>()

    var thumbnail = oo0O0Ooo<Bitmap>()

    var folderName = oo0O0Ooo<String>()

    var size = oo0O0Ooo<String>()

    var folderPath = oo0O0Ooo<String>()
}
