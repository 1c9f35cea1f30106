/*
 * Reacts to the result code of a soft-keyboard request by fetching InputMethodManager through
 * AppHolder.application and toggling the keyboard.
 */
package app.storage5

import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import android.view.inputmethod.InputMethodManager

class KeyboardResultReceiver(
    handler: Handler?
) : ResultReceiver(handler) {
    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
        when (resultCode) {
            // Toggle the soft keyboard back when it ended up hidden.
            InputMethodManager.RESULT_UNCHANGED_HIDDEN, InputMethodManager.RESULT_HIDDEN -> {
                // Needs AppHolder.application to be assigned first; the cast throws
                // ClassCastException if the named service is not an InputMethodManager.
                val imm = AppHolder.application
                    .getSystemService(
                        oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 42)
                    ) as InputMethodManager
                // Passing 0 for both flags asks for no special show or hide mode.
                imm.toggleSoftInput(0, 0)
            }
        }
    }
}
