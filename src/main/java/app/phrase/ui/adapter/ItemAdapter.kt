/*
 * Each cell is a plain centred TextView made in code by cellView, which AttachmentAdapter also
 * uses; the holder's only view is that TextView.
 */
package app.phrase.ui.adapter

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.net.protocol.packet.model.ConfigItem
import app.net.protocol.packet.model.Tag

/** The 4x4 grid of idiom characters; the open cell ([ConfigItem.enabled]) shows the character chosen for it. */
class ItemAdapter(var items: List<ConfigItem>) : RecyclerView.Adapter<ItemAdapter.ViewHolder>() {

    class ViewHolder(val contentView: TextView) : RecyclerView.ViewHolder(contentView)

    /** Hears a tap on one of the answer characters. */
    interface OnItemClickListener {
        fun onItemClick(view: View?, position: Int, item: Tag?)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(cellView(parent))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        // Enabled cells show their label and the others their key, and either text shows as empty
        // when null. The selected state marks the enabled cells.
        holder.contentView.text = if (item.enabled) item.label.orEmpty() else item.key.orEmpty()
        holder.contentView.isSelected = item.enabled
    }

    override fun getItemCount(): Int = items.size

    companion object {
        internal fun cellView(parent: ViewGroup) = TextView(parent.context).apply {
            gravity = Gravity.CENTER
            textSize = 22f
            // 56 dp converted to pixels: at a density of 2.0 that is 112 px. The text size of 22
            // is in sp.
            minHeight = (56 * parent.resources.displayMetrics.density).toInt()
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}
