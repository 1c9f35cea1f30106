/*
 * Button callback for the gallery activity that ignores the index, navigates with ARouter to the
 * route from oOOOoOo0.o0OoOOoO, then finishes the activity.
 */
package app.download.progress.events

import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0
import com.alibaba.android.arouter.launcher.ARouter
import app.ui.gallery.GalleryActivity as PhotoScanActivity

class FinishAction(private val activity: PhotoScanActivity) : (Int) -> Unit{

    override fun invoke(idx: Int) {
        ARouter.getInstance().build(oOOOoOo0.o0OoOOoO(byteArrayOf(), 158)
        ).navigation()
        activity.finish()
    }
}
