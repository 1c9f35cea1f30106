package app.ui.dialog

import app.request.state.FetchState
import app.ui.config.LabelProvider

/** Listener of the wallpaper-success dialog's ad: writes the ad slot's resulting state to the ad log. */
object WallpaperAdListener : (FetchState) -> Unit {
    override fun invoke(state: FetchState) {
        LabelProvider.info(LabelProvider.tag, state.name)
    }
}
