package app.main.cleanup.presenter

import app.cleanup.menu.CleanupMenuItem

/** The default tile of a cleanup menu panel: the plain menu item, icon at its layout size. */
class BannerPresenter : CleanupMenuItem() {
    override fun getIconSize(): Float? = null
}
