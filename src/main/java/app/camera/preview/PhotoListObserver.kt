/*
 * Pushes each emitted list into the PhotoAdapter, replacing its contents; a null value reaches
 * setList as null.
 */
package app.camera.preview

import androidx.lifecycle.Observer
import app.download.progress.ui.PhotoAdapter
import app.download.progress.ui.TextKey

/**
 * 简单的观察者类，用于处理数据更新
 */
class PhotoListObserver<T>(private val adapter: PhotoAdapter) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        adapter.setList(value as MutableList<TextKey>?)
    }
}
