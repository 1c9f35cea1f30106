package app.gallery.picker

import android.graphics.Bitmap
import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import kotlin.jvm.internal.Lambda

class ImageSetupAction(val owner: WallpaperDetailFragment, val imageView: ImageView) : Lambda<Unit>(1), (MutableLiveData<Bitmap?>) -> Unit {
    override fun invoke(bitmapLiveData: MutableLiveData<Bitmap?>) {
        bitmapLiveData.observe(owner, LoadStateObserver<Bitmap?>(this))
    }
}
