package app.widget.dialog.base.core.support

import android.view.ViewGroup

/** The window size of a top-aligned award dialog: the screen's width, its content's height. */
object ConfigSize {
    fun width(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    fun height(): Int = ViewGroup.LayoutParams.WRAP_CONTENT
}
