/*
 * Click handler that posts a decoded event string on the event bus, then dismisses the album
 * dialog.
 */
package app.cleanup.albumguide

import android.view.View
import app.cache.storage.EventBus
import guard.strings.runtime.cipher.StringCipher

class ActionClickListener(
    private val fragment: AlbumDialogFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        EventBus.send(StringCipher.decode(byteArrayOf(), 12))
        fragment.dismiss()
    }
}
