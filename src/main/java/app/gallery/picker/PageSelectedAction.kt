/*
 * Copies the Boolean argument into the owner fragment's setAsWallpaper flag; only the Boolean is
 * used.
 */
package app.gallery.picker

import app.gallery.picker.AudioFragment as WallpaperDetailFragment
import kotlin.jvm.internal.Lambda

class PageSelectedAction(val owner: WallpaperDetailFragment) : Lambda<Unit>(2), (Int, Boolean) -> Unit {
    override fun invoke(pos: Int, boolean: Boolean) {
        owner.setAsWallpaper = boolean
    }
}
