package app.award.dialog

import android.app.Activity
import app.lib.common.core.dialog.AwardDialog

/** The award has been given (the reward flow is over): the gold award dialog closes with RESULT_OK, as the red-packet award button does. */
internal class AwardStateChangeTask(private val fragment: AwardDialog) : Runnable {
    override fun run() {
        fragment.setResult(Activity.RESULT_OK)
        fragment.dismissAllowingStateLoss()
    }
}
