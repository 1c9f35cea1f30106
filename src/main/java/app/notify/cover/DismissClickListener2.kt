/*
 * Cancel handler for PermissionDialog: reports -1 to the dialog, then dismisses it.
 */
package app.notify.cover

import android.view.View

class DismissClickListener2(
    val dialog: PermissionDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.notifyResult(-1)
        dialog.dismissAllowingStateLoss()
    }
}
