/*
 * On each change, reloads the fragment's child list from the view model's current item. It then
 * shows the selected overlay for an empty list, or the unselected overlay and hint otherwise.
 * Finally it asks the fragment to update its list.
 */
package app.selection.ui

import app.media.model.ViewItem
import app.selection.state.ItemState
import app.selection.ui.MediaCleanupFragment as AudioFragment
import app.tracking.EventTracker
import androidx.lifecycle.Observer
import common.strings.codec.impl.StringDecoder

internal class ViewStateObserver<T>(private val holder: AudioFragment) :
    Observer<Any?> {
    override fun onChanged(o: Any?) {
        val value = o as ViewItem?
        val current = holder.viewModel.item
        holder.items = current?.children
        val children = holder.items
        // Null and empty lists share this branch, which also logs a pair event labelled by
        // selection mode; 0 is View.VISIBLE and 8 is View.GONE.
        if (children == null || children.isEmpty()) {
            val tabType = holder.viewModel.selectionMode
            val s1: String
            val s2: String = StringDecoder.decode(byteArrayOf(), 239)
            if (tabType != 2) {
                if (tabType != 4) s1 = StringDecoder.decode(
                    byteArrayOf(), 15
                ) else s1 = StringDecoder.decode(byteArrayOf(), 36)
            } else s1 = StringDecoder.decode(byteArrayOf(), 75)
            EventTracker.trackPairEvent(s2, s1)
            holder.binding.selectedOverlay.visibility =
                0
            holder.binding.unselectedOverlay.visibility = 8
            holder.binding.hintView.visibility = 8
        } else {
            holder.binding.selectedOverlay.visibility =
                8
            holder.binding.unselectedOverlay.visibility = 0
            holder.binding.hintView.visibility =
                0
        }
        // Runs in both branches, and selectedIds needs a first entry that is a Number.
        holder.updateList((holder.selectedIds[0] as Number).toInt())
    }
}
