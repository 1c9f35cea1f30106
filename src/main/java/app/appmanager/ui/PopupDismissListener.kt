/*
 * When the popup is dismissed, resets a tab icon to the pop-up drawable. The tag the listener was
 * built with picks the tab index: one tag maps to index 1 and another to index 0.
 */
package app.appmanager.ui

import android.widget.PopupWindow
import app.cleanup.phone.main.R
import app.protect.text.codec.impl.StringDecoder
import cleanup.appmanager.AppManagerActivity
import shield.text.codec.cipher.TextDecoder

internal class PopupDismissListener(
    private val host: AppManagerActivity,
    private val tag: String
) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        // A tag that matches neither decoded value leaves every tab icon unchanged.
        when (tag) {
            StringDecoder.decode(
                byteArrayOf(),
                228
            ) -> {
                AppManagerActivity.updateTabItem(host, R.drawable.app_manager_pop_up, 1)
            }

            TextDecoder.decode(
                byteArrayOf(),
                249
            ) -> {
                AppManagerActivity.updateTabItem(host, R.drawable.app_manager_pop_up, 0)
            }
        }
    }
}
