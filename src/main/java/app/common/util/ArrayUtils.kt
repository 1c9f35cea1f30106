package app.common.util

import android.widget.Toast
import androidx.fragment.app.Fragment

/** Short messages of the lock-screen pages, and holder helpers. */
object ArrayUtils {
    /** Shows [message] as a short toast over the page's window. */
    @JvmStatic
    fun showMessage(fragment: Fragment, message: String) {
        Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    /** A thread-safe lazy value made by [initializer]. */
    fun <T> createLazy(initializer: () -> T): Lazy<T> = app.common.delegate.createLazy(initializer)
}
