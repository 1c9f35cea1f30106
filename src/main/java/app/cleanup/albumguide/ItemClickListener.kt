/*
 * Item-click handler that removes a tracked cache value keyed from the item's label and closes the
 * dialog. It then forwards the click to the view model.
 */
package app.cleanup.albumguide

import android.view.View
import app.model2.FileEntry
import app.textguard.builder.codec.StringTableDecoder
import app.ui.dialog2.ItemClickAdapter
import storage.CacheHelper

class ItemClickListener(private val holder: AlbumDialogFragment) :
    ItemClickAdapter.OnItemClickListener<FileEntry> {
    override fun onItemClick(view: View, position: Int, item: FileEntry) {
        CacheHelper.EventTracker.removeValue(
            StringTableDecoder.decodeTable(
                byteArrayOf(),
                201,
                StringBuilder(),
                item.label
            )
        )
        holder.dismiss()
        // An empty extra means the click is not forwarded. The dialog is already closed either
        // way, and a null viewModel also skips it.
        if (item.extra.isNotEmpty()) {
            holder.viewModel?.onItemClick(view, position, item)
        }
    }
}
