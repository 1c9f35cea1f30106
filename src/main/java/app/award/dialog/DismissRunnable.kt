/*
 * When run, gives the AwardDialog a BUTTON_NEGATIVE result and dismisses it even if its state was
 * already saved.
 */
package app.award.dialog

import android.content.DialogInterface
import app.lib.common.core.dialog.AwardDialog

class DismissRunnable(val fragment: AwardDialog) : Runnable {
    override fun run() {
        fragment.setResult(DialogInterface.BUTTON_NEGATIVE)
        fragment.dismissAllowingStateLoss()
    }
}
