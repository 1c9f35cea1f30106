/*
 * Click handler that posts an EventBus event, then dismisses the ChildHostFragment dialog it was
 * given.
 */
package app.ralnotix.fm.video.dialog.award

import android.view.View
import app.cache.storage.EventBus
import app.util.text.cipher.StringDecoder

class ActionCallback(private val fragment: ChildHostFragment): View.OnClickListener {
    override fun onClick(v: View?) {
        EventBus.post(StringDecoder.decode(byteArrayOf(), 130))
        fragment.dismiss()
    }
}
