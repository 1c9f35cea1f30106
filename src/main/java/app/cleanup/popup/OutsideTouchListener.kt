/*
 * Closes the popup when a touch lands outside it, and returns false in every case so the event is
 * never consumed.
 */
package app.cleanup.popup

import android.view.MotionEvent
import android.view.View

class OutsideTouchListener(val popup: SortPopupWindow) : View.OnTouchListener {
    override fun onTouch(view: View?, motionEvent: MotionEvent): Boolean {
        // 4 is MotionEvent.ACTION_OUTSIDE
        if (motionEvent.action != 4) {
            return false
        }
        popup.dismiss()
        return false
    }
}
