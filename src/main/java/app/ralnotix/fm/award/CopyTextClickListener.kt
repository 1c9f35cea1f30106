/*
 * Handles a click in the award dialog: it reads the dialog's negative button, records one
 * analytics event, and then dismisses the dialog.
 */
package app.ralnotix.fm.award

import android.view.View
import app.analytics.core.Analytics

class CopyTextClickListener(val dialog: AwardDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        val text = O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 94)
        val button = dialog.binding.btnNegative
        text == button.text
        Analytics.onEvent(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 49))
        dialog.dismiss()
    }

}
