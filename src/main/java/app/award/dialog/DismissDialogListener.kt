/*
 * Closes RedPacketSuccessFragment on click, setting BUTTON_NEGATIVE as its result before
 * dismissing with state loss allowed.
 */
package app.award.dialog

import android.content.DialogInterface
import android.view.View

class DismissDialogListener(val fragment: RedPacketSuccessFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.setResult(DialogInterface.BUTTON_NEGATIVE)
        fragment.dismissAllowingStateLoss()
    }
}
