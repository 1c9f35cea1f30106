/*
 * Passes popup show and dismiss events to two optional callbacks, each given true. A null callback
 * makes that event do nothing.
 */
package app.quavilor.guide.listener

import app.media.model.Callback2
import app.popup.listener.PopupStateListener

class DialogCallbacks(
    val showCallback: Callback2<Boolean>?,
    val dismissCallback: Callback2<Boolean>?,
) : PopupStateListener {
    override fun onShow() {
        showCallback?.accept(true)
    }

    override fun onDismiss() {
        dismissCallback?.accept(true)
    }
}
