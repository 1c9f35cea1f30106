package app.wallpaper.viewmodel

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel

/** A wallpaper page's state: a category page's list (its wallpapers with an ad cell between them) and the
 * downloaded bitmap of the wallpaper to be set. */
class WallpaperViewModel : BaseViewModel() {
    val wallpaperList = MutableLiveData<List<Any>>()

    val bitmapLiveData = MutableLiveData<Bitmap?>()

    val wallpaperItems: MutableLiveData<List<Any>>
        get() = wallpaperList
}
