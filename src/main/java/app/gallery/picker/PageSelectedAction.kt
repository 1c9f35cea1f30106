package app.gallery.picker

import kotlin.jvm.internal.Lambda

class PageSelectedAction(val owner: WallpaperDetailFragment) : Lambda<Unit>(2), (Int, Boolean) -> Unit {
    override fun invoke(pos: Int, boolean: Boolean) {
        owner.setAsWallpaper = boolean
    }
}
