/*
 * Dialog key listener that consumes non-repeating Back key events, so the dialog's own Back
 * handling never receives them.
 */
package app.ui.dialog2

import android.content.DialogInterface
import android.view.KeyEvent

object BackKeyListener : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        return keyCode == KeyEvent.KEYCODE_BACK && event!!.getRepeatCount() == 0
    }
}
