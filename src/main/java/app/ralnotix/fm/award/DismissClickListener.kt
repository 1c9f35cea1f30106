/*
 * Closes the red-packet award dialog on click, after first storing result -2 on it.
 */
package app.ralnotix.fm.award

import android.view.View

class DismissClickListener(val dialog: RedPacketAwardDialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.setResult(-2)
        dialog.dismissAllowingStateLoss()
    }

}
