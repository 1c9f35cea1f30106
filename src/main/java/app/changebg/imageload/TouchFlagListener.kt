package app.changebg.imageload

import android.view.MotionEvent
import android.view.View
import app.background.edit.BackgroundEditActivity

class TouchFlagListener(private val backgroundEditActivity: BackgroundEditActivity) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // Mark the screen as being edited as soon as a touch starts
        if (event!!.action == 0) {
            backgroundEditActivity.isEditing = true
        }
        return false
    }
}
