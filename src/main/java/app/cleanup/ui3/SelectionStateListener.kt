/*
 * Handles a FileEntry click by storing its label and key as preview data on the host's activity,
 * choosing sourceUri from the label, then refreshing state.
 */
package app.cleanup.ui3

import android.view.View
import app.ui.dialog2.ItemClickAdapter
import app.model2.FileEntry
import app.text.codec.core.base.StringDecoder
import support.text.codec.base.StringDecoder as StringDecoderO

class SelectionStateListener(private val host: CleanupListObserver) :
    ItemClickAdapter.OnItemClickListener<FileEntry> {
    override fun onItemClick(view: View, position: Int, item: FileEntry) {
        with(host.activity) {
            previewPath = item.label
            // The first matching case wins, so the label test beats hasExtraFlag, and neither
            // matching gives the default.
            val text = when {
                item.label.contains(StringDecoder.decode(byteArrayOf(), 253)) -> StringDecoder.decode(byteArrayOf(), 88)
                item.hasExtraFlag() -> StringDecoderO.decodeText(byteArrayOf(), 253)
                else -> StringDecoder.decode(byteArrayOf(), 78)
            }
            sourceUri = text
            previewUri = item.key
            refreshState()
        }
    }
}
