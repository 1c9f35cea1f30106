package app.animation.overlay

import android.util.Log
import android.view.View
import android.widget.Toast

/** Tells the user that an award could not be had, by a short toast from the view's window. */
object AwardErrorNotifier {
    fun show(message: String, anchor: View) {
        Toast.makeText(anchor.context, message, Toast.LENGTH_SHORT).show()
    }

    /** Logs that an award or feature could not be had, without telling the user. */
    fun logError(message: String) {
        Log.w("AwardErrorNotifier", message)
    }
}
