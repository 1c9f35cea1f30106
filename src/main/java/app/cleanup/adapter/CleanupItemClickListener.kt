/*
 * Toggles a media item's selection in the shared SelectionManager when clicked, then has the
 * enclosing adapter redraw only that holder's row.
 */
package app.cleanup.adapter

import android.view.View
import app.cleanup.selection.SelectionManager
import app.media.model.MediaItem

class CleanupItemClickListener(val holder: ChildDocumentAdapter.ChildDocumentViewHolder, val item: MediaItem): View.OnClickListener {

    override fun onClick(v: View?) {
        SelectionManager.getInstance().toggleSelection(item)
        holder.adapter.adapter.notifyItemChanged(holder.layoutPosition)
    }
}
