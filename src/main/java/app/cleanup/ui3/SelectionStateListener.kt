package app.cleanup.ui3

import android.view.View
import app.ui.dialog2.ItemClickAdapter
import app.model2.FileEntry
import app.text.codec.core.base.StringDecoder
import support.text.codec.base.StringDecoder as StringDecoderO

class SelectionStateListener(private val host: DedupGroupPagerAdapter) :
    ItemClickAdapter.OnItemClickListener<FileEntry> {
    override fun onItemSelected(view: View, position: Int, item: FileEntry) {
        with(host.host) {
            previewPath = item.filePath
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
