/*
 * Closes the success dialog on tap, after setting its result to -2.
 */
package app.award.dialog

import android.view.View

class CloseClickListener(private val dialog: RedPacketSuccessFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.setResult(-2)
        dialog.dismissAllowingStateLoss()
    }
}
