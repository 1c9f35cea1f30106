package app.ui.dialog

import android.content.DialogInterface
import android.view.KeyEvent

// Consumes the back key so the dialog cannot be closed with it.
class BackKeyHoldListener : DialogInterface.OnKeyListener {
    override fun onKey(
        dialog: DialogInterface?,
        keyCode: Int,
        event: KeyEvent?
    ): Boolean {
        return keyCode == KeyEvent.KEYCODE_BACK
    }
}
