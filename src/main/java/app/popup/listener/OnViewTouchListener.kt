/*
 * Touch callback reporting the view and whether the touch went down.
 */
package app.popup.listener

import android.view.View

interface OnViewTouchListener {
    fun onViewTouch(v: View, touchDown: Boolean): Boolean
}
