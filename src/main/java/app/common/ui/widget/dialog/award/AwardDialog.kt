package app.common.ui.widget.dialog.award

import app.base.core.common.di.holder.AppComponentHolder

/** The screen's size in pixels, for popups sized after it. */
object AwardDialog {
    private val metrics
        get() = AppComponentHolder.baseAppComponent.context().resources.displayMetrics

    @JvmStatic
    fun popupWidth(): Int = metrics.widthPixels

    @JvmStatic
    fun popupHeight(): Int = metrics.heightPixels
}
