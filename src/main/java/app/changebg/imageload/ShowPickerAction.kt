/*
 * Click handler that posts two events and then shows a dialog through DialogHelper, under a
 * decoded tag. The dialog's result goes to an ActionDispatcher that wraps a SaveBackgroundAction
 * built from this handler.
 */
package app.changebg.imageload

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.background.edit.BackgroundEditActivity
import app.ui.dialog.ticket.DialogHelper
import app.cache.storage.EventBus
import app.strings.TextDecoder
import ads.ids.StringDecoder

class ShowPickerAction(val backgroundEditActivity: BackgroundEditActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        // Both events are dispatched before the dialog is requested.
        EventBus.dispatch(StringDecoder.decode(byteArrayOf(), 77))
        EventBus.dispatch(TextDecoder.decode(byteArrayOf(), 10))

        // The upcast only serves to reach supportFragmentManager.
        val activity: FragmentActivity = backgroundEditActivity
        val tag = TextDecoder.decode(byteArrayOf(), 52)
        val listener = SaveBackgroundAction(this)
        DialogHelper.showDialog(
            tag,
            activity.supportFragmentManager,
            consumer = ActionDispatcher(listener)
        )
    }
}
