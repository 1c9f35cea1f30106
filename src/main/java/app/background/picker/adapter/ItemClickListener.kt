/*
 * Handles a folder click by storing the holder's current position as the adapter's selection,
 * redrawing every row, and then passing the group to the adapter's listener if one is set.
 */
package app.background.picker.adapter

import android.view.View
import app.background.picker.model.BackgroundGroup

class ItemClickListener(
    private val adapter: FolderAdapter,
    private val holder: FolderAdapter.FolderViewHolder,
    private val item: BackgroundGroup
) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.selectedPosition = holder.adapterPosition
        adapter.notifyDataSetChanged()
        adapter.listener?.onFolderClick(item)
    }
}
