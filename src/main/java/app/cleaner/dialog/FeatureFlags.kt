package app.cleaner.dialog

import android.content.Context

/** Registry of the numbered guide dialogs: a dialog registered under an id is shown by [show]. */
class FeatureFlags private constructor() {

    private val dialogs = mutableMapOf<Int, (Context) -> Unit>()

    fun register(id: Int, dialog: (Context) -> Unit) {
        dialogs[id] = dialog
    }

    /** Shows the dialog registered under [id]; returns false when none is registered. */
    fun show(context: Context, id: Int): Boolean {
        val dialog = dialogs[id] ?: return false
        dialog(context)
        return true
    }

    companion object {
        private val sharedInstance by lazy { FeatureFlags() }

        @JvmStatic
        fun getInstance(): FeatureFlags = sharedInstance
    }
}
