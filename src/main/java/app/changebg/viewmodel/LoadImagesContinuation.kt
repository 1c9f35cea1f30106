/*
 * Posts queried images to the images LiveData within viewModelScope, and on the first call
 * registers a content observer whose callback reruns loadImages on each media change.
 */
package app.changebg.viewmodel

import android.os.Handler
import android.provider.MediaStore
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.base.core.common.di.holder.AppComponentHolder

fun GalleryViewModel.loadImages() {
    viewModelScope.launch {

        images.postValue(queryImages())

        var observer = observer

        // The observer field is set once, so repeated reloads never register a second observer.
        if (observer == null) {
            val contentResolver = AppComponentHolder.baseAppComponent.context().contentResolver
            val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            // 相册内容变化时重新加载图片
            observer = ImageChangeObserver(callback = {
                loadImages()
            }, handler = Handler())
            contentResolver.registerContentObserver(uri, true, observer)
            this@loadImages.observer = observer
        }
    }
}
