/*
 * Handles the close-button click: it always logs, and only when the dialog's args have showOnce
 * set does it record result -2 and dismiss.
 */
package app.ui.dialog.ticket

import android.view.View
import app.crash.LogHelper
import app.util.text.TextDecoder

class DismissClickListener(private val dialog: AdDialogFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        LogHelper.logError(TextDecoder.decode(byteArrayOf(), 156), TextDecoder.decode(byteArrayOf(), 0))
        if (AdDialogFragment.getArgs(dialog).showOnce) {
            dialog.setResult(-2)
            dialog.dismissAllowingStateLoss()
        }
    }
}
