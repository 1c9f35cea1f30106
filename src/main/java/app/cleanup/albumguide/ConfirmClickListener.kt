/*
 * Click handler that calls the sheet's optional confirm callback, if one is set, then dismisses
 * the sheet.
 */
package app.cleanup.albumguide

import android.view.View

internal class ConfirmClickListener(private val dialog: CleanupSheet) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.listener?.onConfirm()
        dialog.dismiss()
    }
}
