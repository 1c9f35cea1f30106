/*
 * Turns a touch callback into a click: the listener runs only when the flag is true, and every
 * call returns true.
 */
package app.quavilor.guide.listener

import android.view.View
import app.popup.listener.OnViewTouchListener

class CheckedClickListener(val clickListener: View.OnClickListener?) :
    OnViewTouchListener {
    override fun onViewTouch(v: View, flag: Boolean): Boolean {
        if (flag) {
            clickListener?.onClick(v)
        }
        return true
    }
}
