/*
 * Click handler that increments the guide dialog's step and stores the new value in MMKV under a
 * decoded key.
 */
package app.cleanup.albumguide

import android.view.View
import app.textguard.strings.codec.core.StringDecoder
import storage.MmkvStore

class CountClickListener(private val fragment: AlbumGuideDialog) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.step = fragment.step + 1
        MmkvStore.getInstance().kv.encode(
            StringDecoder.decode(byteArrayOf(), 3),
            fragment.step
        )
    }
}
