/*
 * Holds observable gallery-screen state: a Resource-wrapped ImageItem result, a title, a thumbnail
 * Bitmap, folder name, size and path strings, and a selected URL.
 */
package app.changebg.viewmodel

import android.graphics.Bitmap
import app.base.viewmodel.BaseViewModel
import app.image.model.ImageItem
import androidx.lifecycle.MutableLiveData
import common.base.data.Resource

class GalleryLiveData : BaseViewModel() {
    val resultState = MutableLiveData<Resource<ImageItem>>()

    val title = MutableLiveData<String>()

    var thumbnail = MutableLiveData<Bitmap>()

    var folderName = MutableLiveData<String>()

    var size = MutableLiveData<String>()

    var folderPath = MutableLiveData<String>()

    val selectedUrl = MutableLiveData<String>()
}
