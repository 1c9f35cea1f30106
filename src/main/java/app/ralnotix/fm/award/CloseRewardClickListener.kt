/*
 * Click handler that sets result -2 on the red packet dialog, then dismisses it with state loss
 * allowed.
 */
package app.ralnotix.fm.award

import android.view.View

class CloseRewardClickListener(val dialog: RedPacketAwardDialog) : View.OnClickListener {

    override fun onClick(view: View?) {
        dialog.setResult(-2)
        dialog.dismissAllowingStateLoss()
    }
}
