/*
 * Click handler whose only effect is to dismiss the cleanup sheet.
 */
package app.cleanup.albumguide

import android.view.View

internal class DismissClickListener(private val dialog: CleanupSheet) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.dismiss()
    }
}
