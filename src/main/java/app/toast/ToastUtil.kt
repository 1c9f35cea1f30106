/*
 * Shows short, centered toasts that use an inflated custom text view instead of the default one.
 * The main-thread variant posts the same work through a main-looper Handler that is created on
 * first use, so callers on any thread can use it.
 */
package app.toast

import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import app.base.common.R
import app.storage5.AppHolder as AppContext

object ToastUtil {
    private val mainHandler = lazy(MainHandlerFactory)

    fun showToast(text: CharSequence?) {
        // A null text shows nothing.
        text?.let {
            val toast = Toast(AppContext.context)
            val view = LayoutInflater.from(AppContext.context)
                .inflate(R.layout.base_black_toast, null)
                    as TextView
            view.text = it
            toast.view = view
            toast.duration = Toast.LENGTH_SHORT
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
        }
    }

    fun showToastOnMain(text: CharSequence?) {
        mainHandler.value.post { showToast(text) }
    }
}
