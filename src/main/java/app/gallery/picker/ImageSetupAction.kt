/*
 * Takes a live data holder and subscribes a LoadStateObserver wrapping this action to it. The
 * subscription is bound to the owner fragment's lifecycle, so updates stop once that lifecycle is
 * destroyed.
 */
package app.gallery.picker

import app.gallery.picker.AudioFragment as WallpaperDetailFragment
import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import app.player.ui.ChildHostFragment
import kotlin.jvm.internal.Lambda

class ImageSetupAction(val owner: WallpaperDetailFragment, val imageView: ImageView) : Lambda<Unit>(1), (MutableLiveData<ChildHostFragment>) -> Unit {
    override fun invoke(bitmapLiveData: MutableLiveData<ChildHostFragment>) {
        bitmapLiveData.observe(owner, LoadStateObserver(this))
    }
}
