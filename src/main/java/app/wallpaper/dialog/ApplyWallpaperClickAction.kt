/*
 * Handles a view click the same way as ApplyWallpaperAction, but with different arguments to the
 * two helper calls, and sets the bitmap only as the lock wallpaper before showing the success
 * dialog.
 */
package app.wallpaper.dialog

import android.graphics.Bitmap
import android.view.View
import app.cache.storage.ResultDispatcher
import app.image.gallery.KeyProvider

class ApplyWallpaperClickAction(val owner: WallpaperTipDialog.Callback, val bitmap: Bitmap) : Function1<View, Unit> {
    override fun invoke(view: View) {
        KeyProvider.EMPTY.createKey().start(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 105))
        ResultDispatcher.dispatch(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 94))
        owner.dialog.dismissAllowingStateLoss()
        // The home wallpaper is left unchanged here.
        WallpaperTipDialog.setLockWallpaper(owner.dialog, bitmap)
        WallpaperTipDialog.showSuccessDialog(owner.dialog)
    }
}
