package app.core.base.ui.kit.holder

import android.view.ViewGroup

/** Window sizes of the app's dialogs. */
object DimensionsHolder {
    /** The video dialog spans the screen's width. */
    fun videoDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    fun videoDialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT
}
