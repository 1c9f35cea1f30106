package app.common.ui.widget.dialog.award

import android.content.res.Resources

/** Popup sizes taken from the screen. */
object AwardDialog {
    /** The screen's width in pixels. */
    @JvmStatic
    fun popupWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

    /** The screen's height in pixels. */
    @JvmStatic
    fun popupHeight(): Int = Resources.getSystem().displayMetrics.heightPixels
}
