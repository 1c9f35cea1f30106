package app.base.ui.dialog.common.award

import cn.ancandroidwak.hxbctsclean.R

/** Themes of the app's bottom dialogs. */
object AwardDialog {
    @JvmStatic
    fun themeResId(): Int = R.style.BottomDialogTheme
}
