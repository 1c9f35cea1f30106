/*
 * Handles the permission dialog's cancel button: logs an action under the dialog's message, which
 * must be non-null, then dismisses it.
 */
package app.permission.ui

import android.view.View
import app.storage4.EventTracker

class CancelClickListener(@JvmField val dialog: PermissionDialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        EventTracker.logAction(
            dialog.message!!,
            O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 4)
        )
        dialog.dismiss()
    }
}
