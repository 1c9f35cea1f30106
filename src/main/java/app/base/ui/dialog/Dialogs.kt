package app.base.ui.dialog

import android.widget.Toast
import app.base.core.common.di.holder.AppComponentHolder

/** Short notices of a screen, named after it, shown as toasts over whatever is on top. */
object Dialogs {

    class Dialog(val name: String) {
        fun showMessage(message: String) = show(message, Toast.LENGTH_SHORT)

        fun showError(message: String) = show(message, Toast.LENGTH_LONG)

        private fun show(message: String, length: Int) =
            Toast.makeText(AppComponentHolder.baseAppComponent.context(), message, length).show()
    }

    @JvmStatic
    fun create(name: String): Dialog = Dialog(name)
}
