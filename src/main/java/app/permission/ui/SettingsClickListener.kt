/*
 * Handles the dialog's settings button. It starts an activity for an intent whose data URI is
 * built from this app's package name, logs an action under the dialog's message, then dismisses
 * the dialog.
 */
package app.permission.ui

import android.content.Intent
import android.net.Uri
import android.view.View
import app.base.context.AppContext
import app.storage4.EventTracker

class SettingsClickListener(@JvmField val dialog: PermissionDialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val message: String? = dialog.message
        val intent = Intent(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 238))
        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which is required because the launch goes
        // through AppContext.appContext rather than an activity.
        intent.addFlags(268435456)
        intent.data = Uri.fromParts(
            O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 17),
            AppContext.application.packageName,
            null
        )
        AppContext.appContext.startActivity(intent)
        EventTracker.logAction(
            message!!,
            oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 105)
        )
        dialog.dismiss()
    }
}
