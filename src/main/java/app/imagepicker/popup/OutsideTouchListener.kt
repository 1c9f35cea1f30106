/*
 * Dismisses the folder popup when a touch lands outside it, logging the event first. It returns
 * false, so every event still gets normal handling.
 */
package app.imagepicker.popup

import android.util.Log
import android.view.MotionEvent
import android.view.View
import app.common.security.text.codec.StringDecoder

class OutsideTouchListener(private val popup: FolderPopupWindow) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        // The popup is outside-touchable, so touches beyond its bounds arrive here as
        // ACTION_OUTSIDE.
        if (event.action == MotionEvent.ACTION_OUTSIDE) {
            Log.i(StringDecoder.decode(byteArrayOf(), 88), StringDecoder.decode(byteArrayOf(), 22))
            popup.dismiss()
        }
        return false
    }
}
