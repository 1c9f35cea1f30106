/*
 * Handles a view click by starting a key and dispatching a result, dismissing the owner's dialog,
 * then setting the bitmap as lock and home wallpaper and showing a success dialog.
 */
package app.wallpaper.dialog

import android.graphics.Bitmap
import android.view.View
import app.cache.storage.ResultDispatcher
import app.image.gallery.KeyProvider

class ApplyWallpaperAction(val owner: WallpaperTipDialog.Callback, val bitmap: Bitmap) : Function1<View, Unit> {
    override fun invoke(view: View) {
        KeyProvider.EMPTY.createKey().start(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 32))
        ResultDispatcher.dispatch(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 80))
        owner.dialog.dismissAllowingStateLoss()
        // The lock wallpaper is set before the home wallpaper.
        WallpaperTipDialog.setLockWallpaper(owner.dialog, bitmap)
        WallpaperTipDialog.setHomeWallpaper(owner.dialog, bitmap)
        WallpaperTipDialog.showSuccessDialog(owner.dialog)
    }
}
