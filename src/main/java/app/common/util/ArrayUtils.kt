package app.common.util

import android.widget.Toast
import androidx.fragment.app.Fragment

/** Short messages of the lock-screen pages. */
object ArrayUtils {
    /** Shows [message] as a short toast over the page's window. */
    @JvmStatic
    fun showMessage(fragment: Fragment, message: String) {
        Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show()
    }
}
