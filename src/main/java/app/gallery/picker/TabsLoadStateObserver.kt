package app.gallery.picker

import androidx.lifecycle.Observer

/** The wallpaper home's load state: once the feed load has ended, the loading views go. */
class TabsLoadStateObserver(private val owner: WallpaperMainFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (!value) {
            owner.hideLoading()
        }
    }
}
