/*
 * Draws each answer character with the same cell view and holder type as ItemAdapter, so both
 * lists look alike.
 */
package app.phrase.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import app.net.protocol.packet.model.Tag

/** The answer characters under the grid; a tap goes to [listener], a hinted one ([Tag.enabled]) shows selected. */
class AttachmentAdapter(var attachments: List<Tag>) : RecyclerView.Adapter<ItemAdapter.ViewHolder>() {

    var listener: ItemAdapter.OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ItemAdapter.ViewHolder(ItemAdapter.cellView(parent))

    override fun onBindViewHolder(holder: ItemAdapter.ViewHolder, position: Int) {
        val tag = attachments[position]
        holder.contentView.text = tag.name
        holder.contentView.isSelected = tag.enabled
        // The listener is read at tap time, so one set after binding still hears taps. The
        // position is the holder's current one, which is NO_POSITION if the row has been removed.
        holder.contentView.setOnClickListener { listener?.onItemClick(it, holder.bindingAdapterPosition, tag) }
    }

    override fun getItemCount(): Int = attachments.size
}
