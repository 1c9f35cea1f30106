/*
 * Shows a cancelable dialog built from the inflated failure layout, whose button cancels it. The
 * click listener is attached after show() and captures the created dialog.
 */
package app.cleanup.dialog

import android.content.Context
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import app.cleanup.main.R

object CleanupFailureDialog {

    fun showDialog(context: Context) {
        val view = View.inflate(context, R.layout.cleanupx_open_tools_failure, null)
        val button: Button = view.findViewById(R.id.button)
        val builder = AlertDialog.Builder(context)
        builder.setView(view)
        builder.setCancelable(true)
        val dialog = builder.create()
        dialog.show()
        // cancel() matches a back press.
        button.setOnClickListener {
            dialog.cancel()
        }
    }
}
