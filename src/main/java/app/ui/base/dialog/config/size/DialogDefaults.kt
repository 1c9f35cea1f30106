package app.ui.base.dialog.config.size

import android.view.ViewGroup
import cn.ancandroidwak.hxbctsclean.R

/** The award dialogs' window defaults: their theme and their width (the screen's). */
object DialogDefaults {
    @JvmStatic
    fun themeStyle(): Int = R.style.AwardDialogTheme

    @JvmStatic
    fun dialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
}
