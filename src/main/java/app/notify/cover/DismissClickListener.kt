package app.notify.cover

import android.view.View

/** Confirm button of [PermissionDialog]: reports OK (-1) and closes the dialog. */
class DismissClickListener(
    val dialog: PermissionDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.notifyResult(-1)
        dialog.dismissAllowingStateLoss()
    }
}
