/*
 * Passes the item's path to the adapter's onItemClick callback when a row's text is clicked, and
 * does nothing while onItemClick is null.
 */
package app.cleanup.adapter

import android.view.View
import app.cleanup.adapter.ChildDocumentAdapter.ChildDocumentViewHolder
import app.media.model.MediaItem

internal class TextClickListener(
    private val holder: ChildDocumentViewHolder,
    private val data: MediaItem
): View.OnClickListener {

    override fun onClick(v: View?) {
        holder.adapter.onItemClick?.invoke(data.path)
    }

}
