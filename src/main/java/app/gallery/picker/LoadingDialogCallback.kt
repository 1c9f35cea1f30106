package app.gallery.picker

import app.base.download.LogUtil

/** Hears the detail page's loading dialog's result code: it goes to the page's log. */
class LoadingDialogCallback(private val fragment: AudioFragment) : (Int) -> Unit {
    override fun invoke(code: Int) {
        LogUtil.logger.d(fragment.position.toString() + code)
    }
}
