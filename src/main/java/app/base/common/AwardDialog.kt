package app.base.common

import app.base.ui.dialog.Dialogs

/** Tells the user that an award could not be had, as a short notice over the screen. */
object AwardDialog {
    @JvmStatic
    fun show(message: String) = Dialogs.create(AwardDialog::class.java.simpleName).showMessage(message)
}
