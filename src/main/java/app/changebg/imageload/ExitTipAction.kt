/*
 * Click handler that posts a decoded event on the event bus, then asks the host editor activity to
 * show its edit dialog with the two exit-tip strings.
 */
package app.changebg.imageload

import android.view.View
import app.cache.storage.EventBus
import app.changebg.module.editor.R
import app.security.text.cipher.core.StringCipher
import app.background.edit.BackgroundEditActivity

class ExitTipAction(private val host: BackgroundEditActivity) : (View) -> Unit {
    override fun invoke(it: View) {
        EventBus.post(StringCipher.decrypt(byteArrayOf(), 175))

        val hostRef = host
        hostRef.showEditDialog(
            hostRef.getString(R.string.change_bg_exit_tip1),
            hostRef.getString(R.string.change_bg_exit_tip2)
        )
    }
}
