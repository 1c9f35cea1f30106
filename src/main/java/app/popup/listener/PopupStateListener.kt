/*
 * Callback pair notified when a popup is shown and dismissed.
 */
package app.popup.listener

interface PopupStateListener {
    fun onShow()
    fun onDismiss()
}
