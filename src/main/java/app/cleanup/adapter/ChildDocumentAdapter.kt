/*
 * Renders a list of MediaItem entries as document rows, each showing a name, a selection box, a
 * type icon and a formatted size. The adapter inflates the row layout and hands it to an inner
 * view holder. The holder's bind reads the shared SelectionManager instance to choose the checked
 * or unchecked box drawable. Clicks on the check area and on the whole row go to separate listener
 * objects that receive the holder and the bound item.
 */
package app.cleanup.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.core.common.utils.format.FileSizeFormatter
import app.ui.base.vm.BaseRecyclerAdapter
import app.cleanup.selection.SelectionManager
import app.media.model.MediaItem
import app.storage5.FileUtils2
import app.cleanup.res.R
import app.cleanup.res.databinding.ItemChildDocumentBinding

class ChildDocumentAdapter(var onItemClick: (String) -> Unit) : BaseRecyclerAdapter<MediaItem>() {
    override fun onCreateViewHolder(layoutInflater: LayoutInflater, viewGroup: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false so that RecyclerView, not the inflater, adds the row to the
        // parent, while the parent still resolves the layout params.
        val itemView = layoutInflater.inflate(R.layout.cleanup_item_child_document, viewGroup, false)
        return ChildDocumentViewHolder(itemView)
    }

    inner class ChildDocumentViewHolder(itemView: View) :
        BindingViewHolder<MediaItem, ItemChildDocumentBinding>(itemView) {
        // Gives the click listeners access to the enclosing adapter.
        val adapter: ChildDocumentAdapter
            get() = this@ChildDocumentAdapter

        /**
         * Every view is set again on each bind because holders are reused. Selection is decided by
         * equality within the selected collection.
         */
        override fun bind(item: MediaItem) {
            (binding as ItemChildDocumentBinding).nameText.text = item.name

            if (SelectionManager.instance.selectedItems.contains(item)) {
                (binding as ItemChildDocumentBinding).checkBox.setBackgroundResource(R.drawable.cleanup_box_round_sel)
            } else {
                (binding as ItemChildDocumentBinding).checkBox.setBackgroundResource(R.drawable.cleanup_box_round_nor)
            }
            (binding as ItemChildDocumentBinding).checkArea.setOnClickListener(CleanupItemClickListener(this, item))
            // New listeners are built on every bind so they carry the item now shown, not one from
            // an earlier binding of this holder.
            itemView.setOnClickListener(TextClickListener(this, item))
            val path = item.path
            // With a null path the icon background is not touched and keeps its previous drawable.
            if (path != null) {
                // The checks run in this order and the first match picks the icon. A path matching
                // none gets the generic icon.
                if (FileUtils2.isImageFile(path)) {
                    (binding as ItemChildDocumentBinding).iconView.setBackgroundResource(R.drawable.cleanup_icon_doc)
                } else if (FileUtils2.isMediaFile(path)) {
                    (binding as ItemChildDocumentBinding).iconView.setBackgroundResource(R.drawable.cleanup_icon_ppt)
                } else if (FileUtils2.isVideoFile(path)) {
                    (binding as ItemChildDocumentBinding).iconView.setBackgroundResource(R.drawable.cleanup_icon_xsl)
                } else if (FileUtils2.isDocumentFile(path)) {
                    (binding as ItemChildDocumentBinding).iconView.setBackgroundResource(R.drawable.cleanup_icon_pdf)
                } else if (FileUtils2.isTextFile(path)) {
                    (binding as ItemChildDocumentBinding).iconView.setBackgroundResource(R.drawable.cleanup_icon_txt)
                } else {
                    (binding as ItemChildDocumentBinding).iconView.setBackgroundResource(R.drawable.cleanup_icon_other)
                }
            }
            (binding as ItemChildDocumentBinding).sizeText.text = "${FileSizeFormatter.formatValue(item.size)}${
                FileSizeFormatter.formatUnit(
                    item.size
                )
            }"
        }
    }
}
