package app.common.ui.view.util.ext

import android.view.View

/** View helpers of the loading-state layout. */
object ArrayUtils {
    /** Takes [view] out of sight and out of the layout. */
    @JvmStatic
    fun hide(view: View) {
        view.visibility = View.GONE
    }
}
