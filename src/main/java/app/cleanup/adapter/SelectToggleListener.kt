/*
 * Handles a click on a media row's select box. It flips the box image away from the state captured
 * at bind, toggles the item in SelectionManager, then has the row's adapter rebind it.
 */
package app.cleanup.adapter

import android.view.View
import app.cleanup.adapter.MediaChildAdapter.MediaChildViewHolder
import app.cleanup.selection.SelectionManager
import app.media.model.MediaItem
import app.res.R
import app.res.databinding.CleanupItemMediaChildBinding

internal class SelectToggleListener(
    private val holder: MediaChildViewHolder,
    private val selected: Boolean,
    private val  data: MediaItem
):  View.OnClickListener{
    override fun onClick(v: View?) {
        if (selected){
            (holder.binding as CleanupItemMediaChildBinding).selectBox.setBackgroundResource(R.drawable.cleanup_box_recovery_nor);
        }else{
            (holder.binding as CleanupItemMediaChildBinding).selectBox.setBackgroundResource(R.drawable.cleanup_box_recovery_selet);
        }
        SelectionManager.instance.toggleSelection(data)
        // The rebind reads selectedItems again, so the new listener's selected flag matches the
        // toggled state instead of the old one.
        holder.adapter.notifyItemChanged(holder.layoutPosition)
    }

}
