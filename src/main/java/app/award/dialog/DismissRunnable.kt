package app.award.dialog

import android.content.DialogInterface

class DismissRunnable(val fragment: AwardDialog) : Runnable {
    override fun run() {
        fragment.setResult(DialogInterface.BUTTON_NEGATIVE)
        fragment.dismissAllowingStateLoss()
    }
}
