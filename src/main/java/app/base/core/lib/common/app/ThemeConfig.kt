package app.base.core.lib.common.app

import cn.ancandroidwak.hxbctsclean.R

/** The app-wide themes that library screens and dialogs take. */
object ThemeConfig {

    /** Style of the app's bottom dialogs: no title, transparent window. */
    @JvmStatic
    fun dialogTheme(): Int = R.style.NotifyDialogTheme
}
