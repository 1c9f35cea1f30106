/*
 * On each selection change, this shows the selected count. It marks select-all only when the
 * selection size matches the host's item count, then sets selectionMode to match and redraws the
 * adapter.
 */
package app.selection.ui

import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0
import androidx.lifecycle.Observer
import app.selection.ui.MediaCleanupFragment as AudioFragment
import com.app.R
import app.media.model.MediaItem
import com.common.text.decode.StringTableDecoder

/**
 * Shows the number of selected items and switches the select-all box
 * depending on whether every media item is selected.
 */
class SelectAllObserver<T>(
    val host: AudioFragment
) : Observer<T> {

    override fun onChanged(value: T) {
        val selection = value as List<MediaItem>

        val countText = host.binding.tvSelectedCount
        // Adds the selection size and the character '个' after the builder's leading text.
        countText.text = StringTableDecoder.newBuilder(ByteArray(0), 215, countText)
            .append(oOOOoOo0.o0OoOOoO(ByteArray(0), 175))
            .append(selection.size).append('个').toString()

        // Only sizes are compared: 3 selected of 5 items leaves the box unchecked, and so does 0
        // selected, even when items is null or empty. 5 of 5 checks it.
        if (selection.isEmpty() || selection.size != (host.items?.size ?: 0)) {
            host.binding.selectAllBox
                .setBackgroundResource(R.drawable.cleanup_box_select_all_nor)
            host.selectionMode = false
            host.adapter.notifyDataSetChanged()
        } else {
            host.binding.selectAllBox
                .setBackgroundResource(R.drawable.cleanup_box_select_all_selet)
            host.selectionMode = true
            host.adapter.notifyDataSetChanged()
        }
    }
}
