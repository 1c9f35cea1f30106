package app.gallery.picker

import app.wallpaper.dialog.WallpaperPreviewDialog

/** Heard when the video wallpaper has been set: the detail page shows the same success animation as for a picture. */
class WallpaperSetCallback(private val fragment: AudioFragment) : () -> Unit {
    override fun invoke() {
        if (fragment.isAdded) {
            WallpaperPreviewDialog().show(fragment.parentFragmentManager, WallpaperPreviewDialog::class.java.simpleName)
        }
    }
}
