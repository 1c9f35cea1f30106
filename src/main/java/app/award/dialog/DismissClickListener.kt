/*
 * Closes the gift dialog on tap, setting its result to -2 before dismissing it.
 */
package app.award.dialog

import android.view.View

/**
 * Dismiss on click.
 */
class DismissClickListener(private val dialog: GiftBigDialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.setResult(-2)
        dialog.dismissAllowingStateLoss()
    }
}
