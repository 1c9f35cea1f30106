/*
 * Computes an anchor view's on-screen rectangle from its window location and measured size,
 * wrapping coordinates into the real display width and height, then shifting by the given offsets.
 */
package app.popup.util

import android.graphics.Rect
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager

fun getLocationRect(anchorView: View, xOff: Int, yOff: Int): Rect {
    val temp = IntArray(2)
    anchorView.getLocationInWindow(temp)
    val wm = anchorView.context.getSystemService(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 203)) as WindowManager
    val dm = DisplayMetrics()
    wm.defaultDisplay.getRealMetrics(dm)
    val screenWidth = dm.widthPixels
    val wm2 = anchorView.context.getSystemService(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 255)) as WindowManager
    val dm2 = DisplayMetrics()
    wm2.defaultDisplay.getRealMetrics(dm2)
    val screenHeight = dm2.heightPixels
    // wrap the window location into the screen bounds
    var left = temp[0] % screenWidth
    var top = temp[1] % screenHeight
    // Kotlin remainder keeps the dividend's sign, so a negative needs one screen added: -30 % 1080
    // = -30, which becomes 1050.
    if (left < 0) {
        left += screenWidth
    }
    if (top < 0) {
        top += screenHeight
    }
    val rect = Rect()
    rect.set(left, top, left + anchorView.measuredWidth, top + anchorView.measuredHeight)
    // Offsets are subtracted, so a positive xOff moves the rect left and a positive yOff moves it
    // up.
    rect.offset(-xOff, -yOff)
    return rect
}
