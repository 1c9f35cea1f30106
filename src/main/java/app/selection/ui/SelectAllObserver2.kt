/*
 * Reacts to changes in the selected-item list by relabelling the selected-count text and syncing
 * the select-all box. The label format depends on which of two filter values the host has; other
 * filters leave the text unchanged. The box shows as selected only when the selection covers the
 * host's whole item list, and the adapter is refreshed either way.
 */
package app.selection.ui

import app.R
import runtime.text.codec.core.TextDecoder
import runtime.view.util.core.ViewHelper
import androidx.lifecycle.Observer
import app.selection.ui.MediaCleanupFragment as AdapterHost
import support.text.codec.strings.StringDecoder

class SelectAllObserver2<T>(
    val holder: AdapterHost,
) : Observer<T> {
    override fun onChanged(o: T) {
        val list = o as List<*>
        when (holder.filter) {
            // Label is a decoded prefix, then the selection count, then a suffix character that
            // differs per filter.
            TextDecoder.decode(byteArrayOf(), 36) -> holder.binding.tvSelectedCount.let {
                it.text = ViewHelper.textBuilder(byteArrayOf(), 164, it)
                    .append(StringDecoder.decode(byteArrayOf(), 176)).append(list.size).append('\u4e2a').toString()
            }
            TextDecoder.decode(byteArrayOf(), 123) -> holder.binding.tvSelectedCount.let {
                it.text = ViewHelper.textBuilder(byteArrayOf(), 88, it)
                    .append(StringDecoder.decode(byteArrayOf(), 149)).append(list.size).append('\u5f20').toString()
            }
        }
        // Every item is selected when the selection is as large as the full item list
        val currentList = list.isNotEmpty() && list.size== holder.items?.size?:0
        if (currentList) {
            val selectAllBox = holder.binding.selectAllBox
            val cleanup_box_select_all_selet = R.drawable.cleanup_box_select_all_selet
            selectAllBox.setBackgroundResource(cleanup_box_select_all_selet)
            holder.selectionMode = true
            // A full refresh redraws every row with the new selection mode.
            holder.adapter.notifyDataSetChanged()
        } else {
            val selectAllBox = holder.binding.selectAllBox
            val cleanup_box_select_all_nor = R.drawable.cleanup_box_select_all_nor
            selectAllBox.setBackgroundResource(cleanup_box_select_all_nor)
            holder.selectionMode = false
            holder.adapter.notifyDataSetChanged()
        }
    }
}
