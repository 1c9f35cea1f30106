/*
 * Sends a touch callback to one of two optional click listeners chosen by the flag: true goes to
 * the first, false to the second. It always returns true.
 */
package app.quavilor.guide.listener

import android.view.View
import app.popup.listener.OnViewTouchListener

class ToggleClickListener(
    val onTrueListener: View.OnClickListener?,
    val onFalseListener: View.OnClickListener?,
) : OnViewTouchListener {
    override fun onViewTouch(v: View, flag: Boolean): Boolean {
        if (flag) {
            onTrueListener?.onClick(v)
        } else {
            onFalseListener?.onClick(v)
        }
        return true
    }
}
