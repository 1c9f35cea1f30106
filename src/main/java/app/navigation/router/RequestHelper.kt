package app.navigation.router

import androidx.fragment.app.FragmentActivity
import app.media.model.Callback2
import app.permission.ui.PermissionDialogFragment

/** The permission re-request's state: how often it was asked, and the dialog that sends the user to settings. */
object RequestHelper {
    @JvmField
    var requestCounter: Int = 0

    @JvmStatic
    fun showSettingsDialog(activity: FragmentActivity, callback: Callback2<Boolean>) {
        // The dialog's settings button opens the system settings; the caller asks again when the user is back.
        PermissionDialogFragment().show(activity.supportFragmentManager, PermissionDialogFragment::class.java.simpleName)
    }
}
