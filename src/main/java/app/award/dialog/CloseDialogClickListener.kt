/*
 * Closes GiftBigDialogFragment on click, recording BUTTON_NEGATIVE as its result before dismissing
 * with state loss allowed.
 */
package app.award.dialog

import android.content.DialogInterface
import android.view.View

class CloseDialogClickListener(val fragment: GiftBigDialogFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.setResult(DialogInterface.BUTTON_NEGATIVE)
        fragment.dismissAllowingStateLoss()
    }
}
